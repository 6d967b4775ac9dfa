package iiec.core.Ui.OnBoarding.Model;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.HashSet;

import util.functions.p_2;

/**
 * Holds the arguments of one loading screen content call, so it can be run again with the same
 * screen, modifier, seenIds and flags.
 */
public final class LoadingScreenComposable implements p_2 {
    public final LoadingScreen screen;
    public final Modifier modifier;
    public final HashSet seenIds;
    public final int changedFlags;

    public LoadingScreenComposable(LoadingScreen screen, Modifier modifier, HashSet seenIds, int changedFlags) {
        this.screen = screen;
        this.modifier = modifier;
        this.seenIds = seenIds;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the composer and $changed come from the caller; the stored changedFlags are passed
     * alongside them, not merged.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Integer) p1).intValue();
        return LoadingScreen.recomposeContent(this.screen, this.modifier, this.seenIds, this.changedFlags, $composer, $changed);
    }
}
