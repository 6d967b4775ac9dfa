/*
 * Adapts a click into a coroutine: invoke launches NavigateNextEffect in the captured scope with
 * the index, list, pager state, MutableIntState, Topic, view model and Navigator it holds, and
 * returns the Job. Only index is a fixed value; the pager state and MutableIntState are passed by
 * reference, so their contents are whatever they hold when the effect reads them.
 */
package app.courses.ui;

import androidx.compose.runtime.MutableIntState;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic;

import java.util.List;

public final class LaunchTopicLambda implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final MutableIntState growableStart;
    public final int index;
    /**
     * index2 is the list, shape the Topic, growableStart the MutableIntState, and vm the
     * Navigator.
     */
    public final List index2;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final Topic shape;
    public final CourseViewModel viewModel;
    public final cafe.adriel.voyager.navigator.Navigator vm;

    public LaunchTopicLambda(kotlinx.coroutines.CoroutineScope coroutineScope, int i, List list, androidx.compose.foundation.pager.PagerState pagerState, MutableIntState mutableIntState, Topic topic, CourseViewModel courseViewModel, cafe.adriel.voyager.navigator.Navigator actionOwner) {
        this.coroutineScope = coroutineScope;
        this.index = i;
        this.index2 = list;
        this.pagerState = pagerState;
        this.growableStart = mutableIntState;
        this.shape = topic;
        this.viewModel = courseViewModel;
        this.vm = actionOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return kotlinx.coroutines.BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NavigateNextEffect(this.index, this.index2, this.pagerState, this.growableStart, this.shape, this.viewModel, this.vm, null));
    }
}
