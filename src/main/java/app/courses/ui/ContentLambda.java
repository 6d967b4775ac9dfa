/*
 * Restarts the Content method of the captured CourseLearningScreen instance when Compose
 * recomposes that scope, ignoring the mask it is given.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final CourseLearningScreen screen;
    public final int flags;

    public ContentLambda(CourseLearningScreen courseLearningScreen, int i) {
        this.screen = courseLearningScreen;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // OR-ing 1 sets the force bit, so Content runs rather than skips; for example flags 4
        // becomes 5 before updateChangedFlags adjusts it.
        this.screen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
