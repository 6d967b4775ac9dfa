/*
 * Restarts ScreenContent with the captured title, the Function1 content and the AppTheme when
 * Compose recomposes its scope. The mask handed to invoke is ignored.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import editor.theme.AppTheme;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 content;
    public final int flags;
    public final AppTheme topic;
    public final String title;

    public ScreenContentLambda(String str, kotlin.jvm.functions.Function1 function1, AppTheme appTheme, int i) {
        this.title = str;
        this.content = function1;
        this.topic = appTheme;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Arguments go back in constructor order. The stored flags get the force bit, so flags 2
        // becomes 3 before updateChangedFlags adjusts it.
        CourseLearningScreenKt.ScreenContent(this.title, this.content, this.topic, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
