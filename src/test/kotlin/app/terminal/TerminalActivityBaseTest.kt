/*
 * Starts the app through RuntimeStart and links the Python interpreter. It then opens the Python
 * shell and the system shell, types into each through the terminal helper and reads back the
 * transcript. The drawer part opens a file through the main model and finds the share button by
 * its place next to the "Column" label in the semantics tree. It then checks the chooser intent
 * that the button starts.
 */
package app.terminal

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.python.RuntimeStart
import host.DeviceHost
import host.ProvidersTestRunner
import host.PythonHost
import host.Screen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: the Python shell and the system shell that MainActivity (a
 * TerminalActivityBase) opens in the terminal, and the drawer's share button, which sends the open
 * tab's text through the share chooser.
 */
@RunWith(ProvidersTestRunner::class)
class TerminalActivityBaseTest : RuntimeStart() {
    /**
     * Takes the intent the activity last started for a result, runs it in the terminal with the
     * given input, and returns the intent together with the terminal's transcript. Call it right
     * after each open so that it picks up that shell's intent.
     */
    private fun opened(typed: String): Pair<Intent, String> {
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        return intent to terminal(intent, typed).transcript
    }

    @Test
    fun opensThePythonShellAndTheShellAndSharesTheOpenTab() {
        start()
        PythonHost.linkInterpreter()

        activity.openShell()
        val (repl, replOut) = opened("print(6 * 7)\n")
        assertEquals(Intent.ACTION_RUN, repl.action)
        // The default of true means a missing extra fails too, so the intent must carry is_prem
        // set to false.
        assertEquals(false, repl.getBooleanExtra("is_prem", true))
        assertEquals("42\n", replOut)

        activity.openShellInDirectory()
        val (_, shellOut) = opened("echo \$SHELL; python3 -c 'print(1 + 1)'\n")
        // $SHELL must point at the app's files/python/bin/sh, and python3 in that shell must print
        // 2.
        assertTrue(shellOut, shellOut.endsWith("/files/python/bin/sh\n2\n"))

        // The drawer's file panel: its share button sits beside the tab's name, line and column.
        val file = File(app.filesDir, "shared.py").apply { writeText("print('shared')\n") }
        mainModel().openFile(file.path)
        DeviceHost.settle(10)
        val column = Screen.nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("Column ") } == true }
        val share = column.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Drains the activities already started, so the next one read is the chooser.
        while (shadowOf(app).nextStartedActivity != null) Unit
        share.config[SemanticsActions.OnClick].action!!.invoke()
        DeviceHost.settle(5)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("print('shared')\n", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("shared.py", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
    }
}
