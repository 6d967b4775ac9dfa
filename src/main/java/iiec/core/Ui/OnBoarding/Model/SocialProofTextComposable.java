package iiec.core.Ui.OnBoarding.Model;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of StatBlock: calls it again with the title and subtitle; index holds the
 * call's changed flags.
 */
public final class SocialProofTextComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final int index;

    /**
     * The constructor takes index first, but invoke passes it last, after title and subtitle.
     */
    public SocialProofTextComposable(int index, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        SocialProofScreenKt.StatBlock(this.title, this.subtitle, $composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        return Unit.INSTANCE;
    }
}
