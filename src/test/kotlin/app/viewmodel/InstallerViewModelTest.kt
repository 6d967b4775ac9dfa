/*
 * Runs the real first-run install under the HostLinux shadow. PythonRunner first reports the
 * interpreter missing, then InstallerViewModel's progress flow is awaited until Finished. The
 * installed tree is checked before a script runs.
 */
package app.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.python.PythonRunner
import app.runtime.BaseInstaller
import app.terminal2.AppRuntime
import app.ui2.PythonInstaller
import host.HostLinux
import host.PythonHost
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.AppStorage
import viewmodel.InstallProgress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [HostLinux::class])
class InstallerViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun firstRunInstallsTheRuntimeAndThePythonRunnerWorks() {
        PythonHost.nativeLibraryDir(app)
        AppRuntime.Initializer.initialize(app)
        val runner = PythonRunner(app)
        // Before the install, a script cannot run and the result flags interpreterMissing.
        assertTrue(runBlocking { runner.runScript("print(1)") }.interpreterMissing)

        val viewModel = InstallerViewModel(PythonInstaller(app))
        // Waits at most 60 s for the first Finished value. Finished(true) is the success case.
        val end = runBlocking { withTimeout(60_000) { viewModel.progress.first { it is InstallProgress.Finished } } }

        assertEquals(InstallProgress.Finished(true), end)
        assertTrue(viewModel.status.value.startsWith("Extracting python"))
        assertFalse(BaseInstaller.InstallStatus.needsInstall(app))
        val paths = AppStorage.paths
        assertTrue(paths.busyboxExecutable.canExecute())
        // The shell path must resolve to the same file as busybox.
        assertEquals(paths.busyboxExecutable.canonicalPath, paths.shellExecutable.canonicalPath)
        assertTrue(File(paths.libDir, "python3.12/site-packages").isDirectory)

        // Links the interpreter before running a script that imports json and prints 42.
        PythonHost.linkInterpreter()
        val run = runBlocking { runner.runScript("import json; print(json.dumps(6 * 7))") }
        assertEquals("42\n", run.stdout)
    }
}
