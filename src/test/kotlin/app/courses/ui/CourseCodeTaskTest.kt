/*
 * Calls checkIcpcQuestion directly and through the lesson's Check button, covering a check refused
 * before install, a passing submission, a failing one with its per-test report, and an endless
 * loop that times out.
 */
package app.courses.ui

import host.ProvidersTestRunner
import host.Screen
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** From the app's start: a coding task is run by PythonRunner on the machine's python3 and graded. */
@RunWith(ProvidersTestRunner::class)
class CourseCodeTaskTest {
    @Test
    fun codingTaskPassesFailsTimesOutAndWaitsForPython() {
        val activity = CourseHost.start()
        val vm = CourseHost.viewModel(activity)
        val task = vm.topics[0].lessons[0].steps.last() as Step.IcpcQuestion
        val read = "a = int(input())\nb = int(input())\n"
        // as before the first-run install has finished
        activity.getSharedPreferences("base_installer", android.content.Context.MODE_PRIVATE).edit().putBoolean("pref_installed", true).commit()
        // Until CourseHost installs Python, the check answers with this message instead of running
        // the code.
        assertEquals("Python isn't installed yet — code not checked", runBlocking { vm.checkIcpcQuestion(task, read) }.message)

        CourseHost.installPython(activity)
        CourseHost.openLesson(activity)
        val states = CourseHost.states(activity)
        (1..4).forEach { states[it].isCorrect.value = true }
        (2..6).forEach { CourseHost.tapUntil(activity, "Continue", "$it/6") }
        // The lesson has six steps, so 6/6 is the coding task; steps 1 to 4 were marked right so
        // that Continue could pass them.
        assertTrue("6/6" in Screen.texts(activity))
        states[5].searchQuery.value = read + "print(a + b)"
        CourseHost.tap(activity, "Check")
        CourseHost.waitFor { states[5].isCorrect.value }
        assertEquals("2/2 tests passed", states[5].errorMessage.value)

        val wrong = runBlocking { vm.checkIcpcQuestion(task, read + "print(a - b)") }
        assertFalse(wrong.passed)
        assertEquals("0/2 tests passed", wrong.message)
        // The report lists each test with its input (2 and 3) and its expected output (5) for the
        // a + b task.
        assertTrue(wrong.output!!, wrong.output!!.startsWith("Test 1\n\nInput:\n2\n3\n\nExpected:\n5"))
        val hang = runBlocking { vm.checkIcpcQuestion(task, "while True: pass") }
        assertFalse(hang.passed)
        // The endless loop is cut off, and its output ends with the timeout note.
        assertTrue(hang.output!!, hang.output!!.endsWith("Timed out"))
    }
}
