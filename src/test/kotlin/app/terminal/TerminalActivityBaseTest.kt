package app.terminal

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.test.core.app.ApplicationProvider
import app.terminal2.AppRuntime
import app.ui2.PythonInstaller
import app.viewmodel.InstallProgressListener
import billing.PurchaseState
import com.termoneplus.TermActivity
import host.HostLinux
import host.PythonHost
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The REPL and the shell that the Tools menu opens (TerminalActivityBase, MainActivity's base; the
 * activity here only supplies what MainActivity does: the launcher and the purchase state).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [HostLinux::class])
class TerminalActivityBaseTest {
    class Host : TerminalActivityBase() {
        override val shellLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        override val premiumChecker: PurchaseState get() = PurchaseState.NotPurchased
        override fun onEditorTabState(state: EditorTabState) {}
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun terminalFor(open: (Host) -> Unit, typed: String): Pair<Intent, String> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        open(host)
        val intent = shadowOf(host).nextStartedActivity
        val terminal = Robolectric.buildActivity(TermActivity::class.java, intent).setup().get()
        terminal.write(typed)
        terminal.sendEof()
        terminal.process.waitFor()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        return intent to terminal.transcript
    }

    @Test
    fun opensThePythonReplAndTheShellInTheTerminal() {
        PythonHost.nativeLibraryDir(app)
        AppRuntime.Initializer.initialize(app)
        PythonInstaller(app).install(object : InstallProgressListener {
            override fun onProgress(progress: Double) {}
            override fun onStatus(title: String, message: String) {}
        })
        PythonHost.linkInterpreter()

        val (repl, replOut) = terminalFor({ it.openShell() }, "print(6 * 7)\n")
        assertEquals(Intent.ACTION_RUN, repl.action)
        assertEquals(false, repl.getBooleanExtra("is_prem", true))
        assertEquals("42\n", replOut)

        val (_, shellOut) = terminalFor({ it.openShellInDirectory() }, "echo \$SHELL; python3 -c 'print(1 + 1)'\n")
        assertTrue(shellOut, shellOut.endsWith("/files/python/bin/sh\n2\n"))
    }
}
