/*
 * Runs a shell line through ExecHelper.exec2 with busybox linked from the host machine. It
 * collects each line pipeStream reads from the process's input stream, then checks the lines in
 * order and the exit code.
 */
package app.process

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.terminal2.AppRuntime
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.AppStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExecHelperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun exec2RunsAShellCommandAndPipesItsLines() {
        // Initializes the runtime before AppStorage.paths is used.
        AppRuntime.Initializer.initialize(app)
        // The runtime's busybox, as the installer lays it down: the machine's own (Debian busybox).
        val busybox = AppStorage.paths.busyboxExecutable
        busybox.parentFile!!.mkdirs()
        // Linked only when absent, since createSymbolicLink throws if the path exists.
        if (!busybox.exists()) Files.createSymbolicLink(busybox.toPath(), Paths.get("/usr/bin/busybox"))

        // The $ is escaped so Kotlin leaves $HOME for the shell to expand.
        val proc = ExecHelper.exec2(app, "echo hello; echo \$HOME; echo oops >&2; exit 3")
        val lines = CopyOnWriteArrayList<String>()
        val done = CountDownLatch(1)
        ExecHelper.pipeStream(proc.inputStream, { lines.add(it) }) { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        // oops, written to stderr, is expected among these lines, so the input stream must carry
        // both streams. HOME must be the app's home directory.
        assertEquals(listOf("hello", AppStorage.paths.homeDir.absolutePath, "oops"), lines.toList())
        // The script's exit 3 comes back from waitFor.
        assertEquals(3, proc.waitFor())
    }
}
