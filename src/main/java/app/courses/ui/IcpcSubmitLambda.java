/*
 * Starts a code run for a step only when submission is allowed. invoke checks that the captured
 * Step is a Step.IcpcQuestion and that the LearningScreenState's isSubmitted is false, and only
 * then launches RunCodeCoroutine in the captured coroutine scope. It returns Unit either way.
 */
package app.courses.ui;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;

public final class IcpcSubmitLambda implements kotlin.jvm.functions.Function0 {
    public final CourseViewModel viewModel;
    public final LearningScreenState scope;
    public final Step state;
    /**
     * vm holds the CoroutineScope, scope the LearningScreenState, and state the Step.
     */
    public final kotlinx.coroutines.CoroutineScope vm;

    public IcpcSubmitLambda(CourseViewModel courseViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, LearningScreenState learningScreenState, Step step) {
        this.viewModel = courseViewModel;
        this.vm = coroutineScope;
        this.scope = learningScreenState;
        this.state = step;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object shape = CourseLearningScreenKt.smallShape;
        // isSubmitted is read when invoke runs, not at construction; if it is already true, or the
        // step is any other subtype, nothing is launched.
        if ((this.state instanceof Step.IcpcQuestion) && !this.scope.isSubmitted.getValue().booleanValue()) {
            kotlinx.coroutines.BuildersKt.launch(this.vm, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunCodeCoroutine(this.scope, this.viewModel, this.state));
        }
        return kotlin.Unit.INSTANCE;
    }
}
