/*
 * Replays CourseCodeBlock with the stored snippet and flags when Compose restarts that scope. The
 * mask passed to invoke is unboxed and then discarded.
 */
package app.courses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import iiec.core.Ui.CodeEditor.Screens.courses.models.CodeSnippet;

/**
 * Restart block for CourseCodeBlock, capturing the snippet.
 */
public final class CodeSnippetLambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final CodeSnippet snippet;

    public CodeSnippetLambda(CodeSnippet codeSnippet, int i) {
        this.snippet = codeSnippet;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // OR-ing 1 sets the lowest bit, which Compose reads as force, so the restarted call runs
        // its body; with flags 0 the call receives updateChangedFlags(1).
        CourseLearningScreenKt.CourseCodeBlock(this.snippet, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
