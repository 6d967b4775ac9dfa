package app.courses.ui

import host.ProvidersTestRunner
import host.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** From the app's start: a question tells a wrong answer (hint shown) from a right one. */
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
        assertTrue(states[1].isCorrect.value)
    }
}
