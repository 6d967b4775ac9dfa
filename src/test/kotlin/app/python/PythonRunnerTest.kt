/*
 * Links the host's python3 where the app expects its interpreter and stores pref_installed as
 * false. It then runs a one-line script through PythonRunner with ab and a newline on stdin, and
 * expects exit code 0 with abab as output.
 */
package app.python

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.terminal2.AppRuntime
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.AppStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PythonRunnerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun runsAScriptWithInputAndCapturesItsOutput() {
        AppRuntime.Initializer.initialize(app)
        // What the installer leaves behind: the interpreter in bin and pref_installed false.
        val python = AppStorage.paths.pythonExecutable
        python.parentFile!!.mkdirs()
        // Linked only when absent, since createSymbolicLink throws if the path exists.
        if (!python.exists()) Files.createSymbolicLink(python.toPath(), Paths.get("/usr/bin/python3"))
        // commit() writes synchronously, so the flag is stored before the runner starts.
        app.getSharedPreferences("base_installer", Context.MODE_PRIVATE).edit().putBoolean("pref_installed", false).commit()

        val run = runBlocking { PythonRunner(app).runScript("print(input() * 2)", "ab\n") }
        assertEquals(0, run.exitCode)
        // input() strips the newline, so 'ab' * 2 gives abab, and print adds the newline back.
        assertEquals("abab\n", run.stdout)
    }
}
