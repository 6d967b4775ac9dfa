/*
 * Replays PaywallScreen.OnBoardingContent when Compose restarts that call. The screen, modifier,
 * set of ids and original changed flags are captured once, and invoke repeats the call with the
 * composer passed in as p0.
 */
package iiec.core.Ui.OnBoarding.Model;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.HashSet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenComposable implements Function2 {
    public final PaywallScreen screen;
    public final Modifier modifier;
    public final HashSet seenIds;
    public final int changedFlags;

    public PaywallScreenComposable(PaywallScreen screen, Modifier modifier, HashSet seenIds, int changedFlags) {
        this.screen = screen;
        this.modifier = modifier;
        this.seenIds = seenIds;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Integer) p1).intValue();
        // Bit 0 is added to the captured flags before updateChangedFlags: captured flags of 6
        // become updateChangedFlags(7).
        this.screen.OnBoardingContent(this.modifier, this.seenIds, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
