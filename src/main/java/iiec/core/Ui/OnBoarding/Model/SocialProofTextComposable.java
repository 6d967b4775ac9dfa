package iiec.core.Ui.OnBoarding.Model;

import androidx.compose.runtime.Composer;

import util.functions.p_2;

/**
 * Holds the title, subtitle and index for one invokeStatBlock call.
 */
public final class SocialProofTextComposable implements p_2 {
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
        int $changed = ((Integer) p1).intValue();
        return SocialProofScreenKt.invokeStatBlock(this.title, this.subtitle, this.index, $composer, $changed);
    }
}
