/*
 * Holds a Modifier, padding values, a composable lambda and two flag words so CourseCodeSurface
 * can be re-run with them. The first flag word gets bit 0 and goes through updateChangedFlags; the
 * second is forwarded as stored.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for CourseCodeSurface. It carries two flag words.
 */
public final class ScopedContentComposable implements Function2 {
    public final Modifier scope;
    /**
     * Despite its name, this field holds PaddingValues and is passed as CourseCodeSurface's second
     * argument.
     */
    public final PaddingValues modifier;
    public final ComposableLambda content;
    public final int $changed;
    public final int $changed1;

    public ScopedContentComposable(Modifier scope, PaddingValues modifier, ComposableLambda content, int changed, int changed1) {
        this.scope = scope;
        this.modifier = modifier;
        this.content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedValue = (Number) changedArg;
        changedValue.intValue();
        // Only $changed is reworked here; $changed1 is passed unchanged after it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        Modifier scope = this.scope;
        PaddingValues modifier = this.modifier;
        ComposableLambda content = this.content;
        int changed1 = this.$changed1;
        // The ComposableLambda is cast to Function3 to match CourseCodeSurface's content
        // parameter; the cast fails at run time if the lambda does not implement it.
        CourseLearningScreenKt.CourseCodeSurface(scope, modifier, (kotlin.jvm.functions.Function3) content, composer, changedFlags, changed1);
        return Unit.INSTANCE;
    }
}
