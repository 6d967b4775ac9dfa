package com.welveria.pythongui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.terminal2.AppRuntime
import app.ui2.PythonInstaller
import app.viewmodel.InstallProgressListener
import host.HostLinux
import host.PythonHost
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.AppStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [HostLinux::class])
class SDLActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun runsAGuiProgramAndPopsUpTheTerminalWithItsOutput() {
        PythonHost.nativeLibraryDir(app)
        AppRuntime.Initializer.initialize(app)
        PythonInstaller(app).install(object : InstallProgressListener {
            override fun onProgress(progress: Double) {}
            override fun onStatus(title: String, message: String) {}
        })
        PythonHost.linkInterpreter()
        val script = File(AppStorage.paths.homeDir, "gui.py")
        script.writeText("import os, sys\nprint('window', os.environ['DISPLAY'], sys.argv[0])\n")

        val intent = Intent(app, SDLActivity::class.java)
            .putExtra("PYRA_FILE", script.path)
            .putExtra("PYRA_ORIG", script.path)
            .putExtra("PYRA_CURDIR", script.parent)
        val activity = Robolectric.buildActivity(SDLActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.mainFinished && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()

        val terminal = SDLActivity.getEmulatorView(activity)
        assertTrue(activity.mainFinished)
        assertEquals("window :0 ${script.path}\n", (terminal as TextView).text.toString())
        assertEquals(View.VISIBLE, terminal.visibility)
    }
}
