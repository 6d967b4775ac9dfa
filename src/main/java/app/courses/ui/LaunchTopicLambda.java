package app.courses.ui;

import androidx.compose.runtime.MutableIntState;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic;

import java.util.List;

/**
 * Click handler that moves to the next topic or page.
 */
public final class LaunchTopicLambda implements w8.a_2 {
    public final W9.I_2 coroutineScope;
    public final MutableIntState growableStart;
    public final int index;
    public final List index2;
    public final I.b_2 pagerState;
    public final Topic shape;
    public final CourseViewModel viewModel;
    public final S1.a_2 vm;

    public LaunchTopicLambda(W9.I_2 coroutineScope, int i, List list, I.b_2 pagerState, MutableIntState mutableIntState, Topic topic, CourseViewModel courseViewModel, S1.a_2 actionOwner) {
        this.coroutineScope = coroutineScope;
        this.index = i;
        this.index2 = list;
        this.pagerState = pagerState;
        this.growableStart = mutableIntState;
        this.shape = topic;
        this.viewModel = courseViewModel;
        this.vm = actionOwner;
    }

    @Override // w8.a_2
    public final Object invoke() {
        // Each call hands the values fixed at construction to a new NavigateNextEffect. The result
        // of that call is returned as it is.
        return D9.s_2.f(this.coroutineScope, null, null, new NavigateNextEffect(this.index, this.index2, this.pagerState, this.growableStart, this.shape, this.viewModel, this.vm, null), 3);
    }
}
