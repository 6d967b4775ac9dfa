/*
 * Drives the course screens from a fresh start through CourseHost: it opens the first lesson,
 * marks its question steps correct, and walks Continue to the last step and back out. A second
 * start then has to show the topic's progress and the last opened topic.
 */
package app.courses.ui

import host.ProvidersTestRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** From the app's start: finishing a lesson saves the topic's progress and the last opened topic. */
@RunWith(ProvidersTestRunner::class)
class CourseProgressTest {
    @Test
    fun progressAndLastTopicAreShownAgainAfterARestart() {
        val activity = CourseHost.start()
        // Before any lesson is finished, the hub shows the topic at 0%.
        assertTrue(Screen.texts(activity).toString(), "0%" in Screen.texts(activity))
        CourseHost.openLesson(activity)
        val states = CourseHost.states(activity)
        (1..5).forEach { states[it].isCorrect.value = true }
        (2..6).forEach { CourseHost.tapUntil(activity, "Continue", "$it/6") }
        // Continue on the sixth step leaves the lesson for the topic's page.
        CourseHost.tapUntil(activity, "Continue", "First programs")
        assertTrue(Screen.texts(activity).toString(), "First programs" in Screen.texts(activity))

        // A second start can only show 100% and the topic from what the first start saved.
        val again = CourseHost.start()
        val texts = Screen.texts(again)
        assertTrue(texts.toString(), "100%" in texts && "Continue Learning" in texts && "Printing values" in texts)
    }
}
