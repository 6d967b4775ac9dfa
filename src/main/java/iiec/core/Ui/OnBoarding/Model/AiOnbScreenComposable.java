/*
 * Replays AiOnbScreen.OnBoardingContent when Compose restarts that call. The constructor captures
 * the screen, the modifier, the set of ids and the changed flags of the original call, and invoke
 * passes all of them back with the composer it is given.
 */
package iiec.core.Ui.OnBoarding.Model;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.HashSet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AiOnbScreenComposable implements Function2 {
    public final AiOnbScreen screen;
    public final Modifier modifier;
    public final HashSet seenIds;
    public final int changedFlags;

    public AiOnbScreenComposable(AiOnbScreen screen, Modifier modifier, HashSet seenIds, int changedFlags) {
        this.screen = screen;
        this.modifier = modifier;
        this.seenIds = seenIds;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Integer) p1).intValue();
        // Bit 0 is ORed into the captured flags first, so captured flags of 4 reach the call as
        // updateChangedFlags(5).
        this.screen.OnBoardingContent(this.modifier, this.seenIds, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
