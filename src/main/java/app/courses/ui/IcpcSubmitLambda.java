package app.courses.ui;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;

/**
 * Submit handler for code questions.
 */
public final class IcpcSubmitLambda implements w8.a_2 {
    public final CourseViewModel viewModel;
    public final LearningScreenState scope;
    public final Step state;
    public final W9.I_2 vm;

    public IcpcSubmitLambda(CourseViewModel courseViewModel, W9.I_2 coroutineScope, LearningScreenState learningScreenState, Step step) {
        this.viewModel = courseViewModel;
        this.vm = coroutineScope;
        this.scope = learningScreenState;
        this.state = step;
    }

    @Override // w8.a_2
    public final Object invoke() {
        Object shape = CourseLearningScreenKt.smallShape;
        // Does nothing for other step types, or once isSubmitted is already true, so repeated taps
        // after submission start no new run.
        if ((this.state instanceof Step.IcpcQuestion) && !this.scope.isSubmitted.getValue().booleanValue()) {
            D9.s_2.f(this.vm, null, null, new RunCodeCoroutine(this.scope, this.viewModel, this.state, null), 3);
        }
        return h8.E_2.a;
    }
}
