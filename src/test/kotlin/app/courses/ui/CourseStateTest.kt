/*
 * Checks CourseScreenState and StepStateCache without starting the app. It covers the course read
 * through the context, the first lesson's six step kinds in order, and the step states the cache
 * keeps per topic id and lesson index. It also checks how the single- and multiple-selection
 * lambdas change those states.
 */
package app.courses.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class CourseStateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun coursesAndTopicsComeFromTheAssetsWithEveryStepType() {
        val state = CourseScreenState(context)
        // Exactly one course, and its tier is 1.
        assertEquals(listOf(1), state.courses.map { it.tier })
        // The state's topics are the first course's topics.
        assertEquals(state.topics, state.courses[0].topics)
        val steps = state.topics[0].lessons[0].steps
        assertEquals(
            listOf(
                Step.TextLesson::class, Step.QuizQuestion::class, Step.MultiQuizQuestion::class,
                Step.GapFillInlineQuestion::class, Step.GapFillEvalQuestion::class, Step.IcpcQuestion::class,
            ),
            steps.map { it::class },
        )
        // The last step is the programming task, which has two tests.
        val task = steps.last() as Step.IcpcQuestion
        assertEquals(2, task.content.tests.size)
    }

    @Test
    fun stepStatesAreKeptPerLessonAndSelectionsToggle() {
        val steps = CourseScreenState(context).topics[0].lessons[0].steps
        val cache = StepStateCache()
        // Keyed by topic id "1" and lesson index 0, the first load builds one state per step.
        val states = cache.loadStates("1", 0, steps)
        assertEquals(steps.size, states.size)
        // A second load with the same key returns the same list, so states changed through one
        // load are seen through any other.
        assertSame(states, cache.loadStates("1", 0, steps))
        // The task's state starts with the task's two input lines as its code.
        assertEquals("a = int(input())\nb = int(input())\n", states.last().searchQuery.value)

        SelectIndexLambda(states[1]).invoke(1)
        assertEquals(1, states[1].selectedIndex.value)
        // Toggling 0, then 2, then 0 again adds 0, adds 2 and removes 0, which leaves {2}.
        ToggleSelectionLambda(states[2]).invoke(0)
        ToggleSelectionLambda(states[2]).invoke(2)
        ToggleSelectionLambda(states[2]).invoke(0)
        assertEquals(setOf(2), states[2].selectedIndices.value)
        // Another lesson index gets a list of its own.
        assertTrue(cache.loadStates("1", 1, steps) !== states)
    }
}
