/*
 * Restarts ExplanationBox with the captured string and AppTheme on recomposition. It discards the
 * mask passed to invoke and forwards the stored flags with the force bit set; for example flags 6
 * becomes 7 before updateChangedFlags adjusts it.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import editor.theme.AppTheme;

public final class TopicHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final String lesson;
    public final AppTheme topic;

    public TopicHeaderLambda(String str, AppTheme appTheme, int i) {
        this.lesson = str;
        this.topic = appTheme;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        CourseLearningScreenKt.ExplanationBox(this.lesson, this.topic, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
