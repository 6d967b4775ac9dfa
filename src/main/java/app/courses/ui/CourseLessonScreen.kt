package app.courses.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import locals.LocalEditorSettings

/** The lesson pager: the steps of the selected lesson of the selected topic, with Check/Continue. */
class CourseLearningScreen : Screen {
    @Composable
    override fun Content() {
        val vm: CourseLearningViewModel = hiltViewModel()
        val navigator = LocalNavigator.currentOrThrow
        val theme = LocalEditorSettings.current.getThemeColors()
        val topic = vm.currentTopic()
        val lessonIndex = vm.state.selectedIndex.intValue
        val lesson = topic.lessons[lessonIndex]
        val steps = lesson.steps
        val states = remember(topic.id, lessonIndex) { vm.answerCache.loadStates(topic.id, lessonIndex, steps) }
        // Pages up to and including the first unanswered question can be reached.
        val unlocked = remember(states) { derivedStateOf(NextUnlockedIndexLambda(steps, states) as () -> Int) }
        val pagerState = rememberPagerState { unlocked.value }
        val current = remember { mutableIntStateOf(0) }
        val scope = rememberCoroutineScope()
        val haptic = LocalHapticFeedback.current
        val shake = remember { Animatable(0f) }
        Column(Modifier.fillMaxSize()) {
            CourseTopAppBar(lesson.title, pagerState.currentPage, steps.size, theme)
            HorizontalPager(
                pagerState,
                Modifier.weight(1f).offset(x = shake.value.dp),
                userScrollEnabled = false,
                pageContent = { page -> StepPageContent(steps, states, theme, vm, scope)(this, page) },
            )
            val page = pagerState.currentPage
            val step = steps[page]
            val state = states[page]
            val hint = explanationOf(step)
            val next = LaunchTopicLambda(scope, page, steps, pagerState, current, topic, vm, navigator)
            val onNext = { next.invoke() as Job }
            val check = CheckAnswerAction(
                false, haptic, onNext, state, step is Step.IcpcQuestion || step is Step.GapFillEvalQuestion, scope, vm, step,
                { ConfirmFeedbackLambda(state, haptic, scope, hint, next).invoke() as Job },
                { RejectFeedbackLambda(state, hint, haptic, scope, shake).invoke() as Job },
            )
            // A new button per step, so its click handler is the current step's check.
            key(page) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.CenterEnd) {
                    val label = if (step is Step.TextLesson || state.isCorrect.value) "Continue" else "Check"
                    CourseActionButton(label, !state.isRunning.value, theme, check)
                }
            }
        }
    }
}

/** The name the topic list pushes. */
typealias LessonScreen = CourseLearningScreen

/** Keeps the code typed into a coding task. */
class QueryChangeHandler(private val state: LearningScreenState) : (String) -> Unit {
    override fun invoke(text: String) {
        state.searchQuery.value = text
    }
}

/** After a right answer: a short pause, then on to the next step. */
class OnCorrectEffect(
    private val state: LearningScreenState,
    private val hint: String?,
    private val next: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(800)
        if (state.isCorrect.value) next.invoke()
    }
}

/** After a wrong answer: shakes the step sideways. */
class ShakeAnimationEffect(
    private val offset: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (x in listOf(12f, -12f, 8f, -8f, 0f)) offset.animateTo(x)
    }
}

/**
 * Moves from step [index] to the next one; after the last step the lesson's share of the topic is
 * saved as the topic's progress and the lesson closes.
 */
class NavigateNextEffect(
    private val index: Int,
    private val steps: List<*>,
    private val pagerState: PagerState,
    private val current: MutableIntState,
    private val topic: Topic,
    private val viewModel: CourseViewModel,
    private val navigator: Navigator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (index + 1 < steps.size) {
            current.intValue = index + 1
            pagerState.animateScrollToPage(index + 1)
            // A page unlocked while this step shows (answered right here) is not reached by the
            // animation; the jump, which remeasures the pager, reaches it.
            if (pagerState.currentPage != index + 1) pagerState.scrollToPage(index + 1)
            return
        }
        val progress = (viewModel.state.selectedIndex.intValue + 1) * 100 / topic.lessons.size
        val key = intPreferencesKey("progress_for_course_with_id_" + topic.id)
        viewModel.datastore.edit { prefs -> prefs[key] = maxOf(prefs[key] ?: 0, progress) }
        navigator.pop()
    }
}
