/*
 * Each recomposition of this scope replays the same final captured values, so new arguments only
 * take effect through a new instance built by the caller.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that re-runs SettingsLayout with the modifier, text and options captured
 * when it was first composed.
 */
public final /* synthetic */ class ModifiedTextListContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final List options;
    /**
     * The caller's changed flags from the original call, used as the base for the restart flags.
     */
    public final int changed;

    public ModifiedTextListContent(Modifier modifier, String text, List options, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 forces recomposition: changed 6 becomes 7 before updateChangedFlags
        // adjusts it for the restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsLayoutKt.SettingsLayout(modifier, text, options, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
