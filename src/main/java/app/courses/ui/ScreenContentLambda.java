package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import editor.theme.AppTheme;

/**
 * Restart block for ScreenContent. Compose calls it with a composer to redraw using the title,
 * content and theme captured here.
 */
public final class ScreenContentLambda implements w8.p_2 {
    public final w8.l_2 content;
    public final int flags;
    public final AppTheme topic;
    public final String title;

    public ScreenContentLambda(String str, w8.l_2 function1, AppTheme appTheme, int i) {
        this.title = str;
        this.content = function1;
        this.topic = appTheme;
        this.flags = i;
    }

    @Override // w8.p_2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Setting bit 0 forces the re-run instead of letting it skip.
        CourseLearningScreenKt.ScreenContent(this.title, this.content, this.topic, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return h8.E_2.a;
    }
}
