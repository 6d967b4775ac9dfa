package com.welveria.pythongui

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.python.RuntimeStart
import host.HostLinux
import host.ProvidersTestRunner
import host.PythonHost
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: the run button on a file that imports a GUI module (here turtle, in a
 * branch that does not run) starts SDLActivity instead of the terminal, with the file, its folder
 * and the console setting as extras; SDLActivity runs it in the GUI environment and pops up the
 * terminal with its output.
 */
@RunWith(ProvidersTestRunner::class)
class SDLActivityTest : RuntimeStart() {
    @Test
    fun aFileImportingAGuiModuleRunsInSdlActivityWithItsEnvironment() {
        start()
        PythonHost.linkInterpreter()
        val script = File(app.filesDir, "gui/win.py").apply { parentFile!!.mkdirs() }
        script.writeText("import os, sys\nif False:\n    import turtle\nprint('window', os.environ['DISPLAY'], os.environ['HOME'], sys.argv[0])\n")
        run(script)

        val intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SDLActivity::class.java.name }
            ?: error("no SDLActivity started")
        assertEquals(script.path, intent.getStringExtra("PYRA_FILE"))
        assertEquals(script.path, intent.getStringExtra("PYRA_ORIG"))
        assertEquals(script.parent, intent.getStringExtra("PYRA_CURDIR"))
        assertEquals(!activity.isAutoTerm, intent.getBooleanExtra("PYRA_DONTAUTOTERM", true))

        val sdl = Robolectric.buildActivity(SDLActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (!sdl.mainFinished && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val terminal = SDLActivity.getEmulatorView(sdl) as TextView
        assertEquals("window :0 ${File(app.filesDir, "home").path} ${script.path}\n", terminal.text.toString())
        assertEquals(View.VISIBLE, terminal.visibility)
        assertEquals(script.parent, HostLinux.env["ANDROID_ARGUMENT"])
    }
}
