package app.courses.ui

import host.DeviceHost
import host.ProvidersTestRunner
import host.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** From the app's start: the course list (back returns to the editor), a course's topics, a lesson opened and walked. */
@RunWith(ProvidersTestRunner::class)
class CourseScreensTest {
    @Test
    fun courseListTopicsAndALessonsSteps() {
        val activity = CourseHost.start()
        var texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Learning Paths" in texts && "Python Basics" in texts && "1 topics" in texts)

        // Back returns to the editor; its Tools tab opens the courses again.
        activity.onBackPressedDispatcher.onBackPressed()
        DeviceHost.settle()
        texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Learning Paths" !in texts && "Tools" in texts)
        Screen.click(activity, "Tools")
        Screen.click(activity, "Courses")
        assertTrue("Learning Paths" in Screen.texts(activity))

        CourseHost.tap(activity, "Python Basics")
        texts = Screen.texts(activity)
        assertTrue(texts.toString(), "First programs" in texts && "1 lessons · 6 steps" in texts)

        CourseHost.tap(activity, "First programs")
        CourseHost.tap(activity, "Printing values")
        texts = Screen.texts(activity)
        assertTrue(texts.toString(), "1/6" in texts && "Continue" in texts)
        // The theory step: its Markdown text, its code and the code's output.
        val shown = Screen.shownText(activity)
        assertTrue(shown.toString(), shown.any { "writes its arguments to the screen" in it } && "print(\"Hello,\", \"world\")" in shown)
        assertTrue(texts.toString(), "Hello, world" in texts)

        CourseHost.tapUntil(activity, "Continue", "2/6")
        texts = Screen.texts(activity)
        assertTrue(texts.toString(), "2/6" in texts && "2 + 3" in texts && "Check" in texts)
    }
}
