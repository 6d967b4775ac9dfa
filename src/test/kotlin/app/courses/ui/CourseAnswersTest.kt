package app.courses.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import host.ProvidersTestRunner
import host.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the app's start: a question tells a wrong answer (hint shown) from a right one, then moves on;
 * the lesson's own check does so for multiple choice and both gap fills on the open lesson's step states.
 */
@RunWith(ProvidersTestRunner::class)
class CourseAnswersTest {
    @Test
    fun rightAndWrongAnswersAreToldApartAndHintsShown() {
        val activity = CourseHost.start()
        CourseHost.installPython(activity)
        CourseHost.openLesson(activity)
        CourseHost.tapUntil(activity, "Continue", "2/6")
        val states = CourseHost.states(activity)
        fun answer(vararg taps: String) = taps.forEach { CourseHost.tap(activity, it) }.also { CourseHost.tap(activity, "Check") }

        answer("2 + 3")
        assertFalse(states[1].isCorrect.value)
        assertTrue("The sum is computed first, then printed." in Screen.texts(activity))
        answer("5")
        assertTrue(states[1].isCorrect.value)
        // and, right now, the lesson moves on
        CourseHost.waitFor { "3/6" in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).toString(), "3/6" in Screen.texts(activity))

        val vm = CourseHost.viewModel(activity)
        val steps = vm.currentTopic().lessons[0].steps
        val haptic = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) = Unit }
        fun check(i: Int): Boolean {
            var right = false
            CheckAnswerAction(false, haptic, { Job() }, states[i], false, CoroutineScope(Dispatchers.Unconfined), vm, steps[i], { right = true; Job() }, { Job() })()
            return right
        }
        // multiple choice: one of the two strings is not enough
        ToggleSelectionLambda(states[2]).invoke(0)
        assertFalse(check(2))
        ToggleSelectionLambda(states[2]).invoke(2)
        assertTrue(check(2))
        // gap fill with options
        states[3].gapTexts[1] = "input"
        assertFalse(check(3))
        states[3].gapTexts[1] = "print"
        assertTrue(check(3))
        // gap fill checked by running it: x * 2 must print 10
        fun run(blank: String): Boolean {
            var right = false
            states[4].gapDraftTexts[1] = blank
            runBlocking { CheckAnswerEffect(states[4], steps[4], vm, { right = true; Job() }, { Job() }) }
            return right
        }
        assertFalse(run("4"))
        assertEquals("The program printed something else", states[4].errorMessage.value)
        assertTrue(run("5"))
    }
}
