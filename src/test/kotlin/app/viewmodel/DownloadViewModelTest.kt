/*
 * Checks that DownloadViewModel lists the installed pip packages. It points the runtime's busybox
 * and pip paths at the host machine's own programs and then polls the model's libraries.
 */
package app.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.terminal2.AppRuntime
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.AppStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Creates the parent folders and a symbolic link but leaves any file already there, so
     * repeated runs do not fail on an existing link.
     */
    private fun link(file: File, target: String) {
        file.parentFile!!.mkdirs()
        if (!file.exists()) Files.createSymbolicLink(file.toPath(), Paths.get(target))
    }

    @Test
    fun loadLibrariesListsWhatPipHasInstalled() {
        AppRuntime.Initializer.initialize(app)
        // The runtime's busybox and pip, where the installer puts them: the machine's own (Debian).
        link(AppStorage.paths.busyboxExecutable, "/usr/bin/busybox")
        link(AppStorage.paths.pipExecutable, "/usr/bin/pip3")

        val model = DownloadViewModel(app)
        model.loadLibraries()
        val deadline = System.currentTimeMillis() + 60_000
        // Polls the list every 200 ms for up to 60 s before the check runs.
        while (model.libraries.value.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(200)
        val names = model.libraries.value.map { it.title.value }
        assertTrue(names.toString(), names.any { it.equals("pip", ignoreCase = true) })
    }
}
