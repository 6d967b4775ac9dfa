package app.courses.ui

import host.ProvidersTestRunner
import host.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** From the app's start: each question type tells a right answer from a wrong one, with its hint. */
@RunWith(ProvidersTestRunner::class)
class CourseAnswersTest {
    @Test
    fun rightAndWrongAnswersAreToldApartAndHintsShown() {
        val activity = CourseHost.start()
        CourseHost.installPython(activity)
        listOf("Python Basics", "First programs", "Printing values").forEach { CourseHost.tap(activity, it) }
        CourseHost.tapUntil(activity, "Continue", "2/6")
        val states = CourseHost.states(activity)
        fun answer(vararg taps: String) = taps.forEach { CourseHost.tap(activity, it) }.also { CourseHost.tap(activity, "Check") }

        answer("2 + 3")
        assertFalse(states[1].isCorrect.value)
        assertTrue("The sum is computed first, then printed." in Screen.texts(activity))
        answer("5")
        CourseHost.waitFor { "3/6" in Screen.texts(activity) }
        assertTrue(states[1].isCorrect.value)
        assertTrue("3/6" in Screen.texts(activity))

        answer("7")
        assertFalse(states[2].isCorrect.value)
        assertTrue("Text in single or double quotes is a string." in Screen.texts(activity))
        answer("7", "\"7\"", "'seven'")
        CourseHost.waitFor { "4/6" in Screen.texts(activity) }
        assertTrue(states[2].isCorrect.value)

        answer("input")
        assertFalse(states[3].isCorrect.value)
        assertTrue("`print` shows a value." in Screen.texts(activity))
        answer("print")
        CourseHost.waitFor { "5/6" in Screen.texts(activity) }
        assertTrue(states[3].isCorrect.value)

        // The gap fill with a run: x = 4 prints 8, not the expected 10.
        states[4].gapDraftTexts[1] = "4"
        answer()
        CourseHost.waitFor { states[4].errorMessage.value != null }
        assertFalse(states[4].isCorrect.value)
        assertTrue("The program printed something else" in Screen.texts(activity))
        states[4].gapDraftTexts[1] = "5"
        answer()
        CourseHost.waitFor { states[4].isCorrect.value }
        assertTrue(states[4].isCorrect.value)
    }
}
