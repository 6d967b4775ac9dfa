/*
 * Base activity that opens the terminal screen and shares text. Subclasses supply shellLauncher
 * and premiumChecker. Each shell method first writes its launch settings into the shared
 * AppStorage.paths object. It then starts TermActivity through shellLauncher, with an is_prem
 * extra taken from premiumChecker.hasOfflineAccess(). The settings are written before the launch,
 * so they are in place when the launch is made.
 */
package app.terminal

import actions.EditorSaveListener
import actions.TerminalActions
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import billing.PurchaseState
import com.termoneplus.TermActivity
import storage.AppStorage

abstract class TerminalActivityBase : ComponentActivity(), EditorSaveListener, TerminalActions {
    abstract val shellLauncher: ActivityResultLauncher<Intent>
    abstract val premiumChecker: PurchaseState

    override fun openShell() {
        // Points lastOutput and currentDir at the Python executable and clears workingDir and
        // prompt, so no values from an earlier launch remain.
        AppStorage.paths.lastOutput = AppStorage.paths.pythonExecutable.absolutePath
        AppStorage.paths.workingDir = ""
        AppStorage.paths.prompt = ""
        AppStorage.paths.currentDir = AppStorage.paths.pythonExecutable.absolutePath

        shellLauncher.launch(
            Intent(this, TermActivity::class.java)
                .setAction(Intent.ACTION_RUN)
                .putExtra("is_prem", premiumChecker.hasOfflineAccess())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun openShellInDirectory() {
        AppStorage.paths.lastOutput = AppStorage.paths.busyboxExecutable.absolutePath
        // workingDir holds a command line that changes to sdcardDir and runs clear -r. currentDir
        // holds the busybox path followed by sh.
        AppStorage.paths.workingDir = " cd ${AppStorage.paths.sdcardDir} ; clear -r"
        AppStorage.paths.prompt = ""
        AppStorage.paths.currentDir = "${AppStorage.paths.busyboxExecutable.absolutePath} sh"
        shellLauncher.launch(
            Intent(this, TermActivity::class.java)
                .putExtra("is_prem", premiumChecker.hasOfflineAccess())
                .setAction(Intent.ACTION_RUN)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun shareText(textToShare: String, title: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, textToShare)
            type = "text/plain"
        }
        // Wraps the send intent in a chooser titled with title, so the user picks the receiving
        // app each time.
        startActivity(
            Intent.createChooser(
                shareIntent,
                title
            )
        )
    }
}
