package app.terminal2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.permissions.AppPermissions
import app.settings.AppReviewManager
import storage.AppStorage
import app.tasks.TaskScheduler
import app.terminal.TerminalActivityBase
import com.welveria.pythongui.SDLActivity
import com.termoneplus.TermActivity
import iiec.MainActivity
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import java.io.File
import java.io.Serializable
import java.util.regex.Pattern

abstract class PythonBaseActivity : TerminalActivityBase() {

    lateinit var appReviewManager: AppReviewManager
    override fun onEditorTabState(state: EditorTabState) {
        /**
         * Obtain the working directory for the current script file.
         * If the parent directory is null, fall back to the home directory from AppStorage.
         */
        val cwd: Serializable = File(state.filePath).parentFile?.absolutePath ?: AppStorage.paths.homeDir
        /**
         * Check if the current script contains references to various GUI libraries.
         * If so, launch the script via SDLActivity instead of a terminal activity.
         */
        if (Pattern.compile(
                "((import|from)\\s+(kivy|tkinter|pygame|turtle|sdl2|pysimplegui|matplotlib|pylab))",
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
            )
                .matcher(state.editorText)
                .find()
        ) {
            /**
             * Create an intent to start the SDLActivity.
             * Extra:
             * - Script file path and original source path.
             * - Working directory for execution.
             * - Auto-terminal preference.
             */
            startActivity(
                Intent(this, SDLActivity::class.java).apply {
                    putExtra("PYRA_FILE", state.filePath)
                    putExtra("PYRA_ORIG", state.filePath)
                    putExtra("PYRA_CURDIR", cwd)
                    // The extra is the inverse of isAutoTerm(), so true means no automatic
                    // terminal.
                    putExtra("PYRA_DONTAUTOTERM", !isAutoTerm)
                }
            )
        } else {
            // The shell setting is the shell binary's absolute path followed by the word sh.
            val pythonPath = "${AppStorage.paths.shellExecutable.absolutePath} sh"
            AppStorage.paths.currentDir = pythonPath
            val command = shellQuoted(state.filePath)
            val jumpPadPath = File(AppStorage.paths.getNativeLibraryDir(), "libjumppad.so").absolutePath
            AppStorage.paths.lastOutput = state.filePath
            /**
             * Build the shell command: navigate to the current working directory, clear the terminal,
             * then run the script through the JumpPad path and exit.
             */
            AppStorage.paths.workingDir = (
                " cd ${shellQuoted(cwd.toString())} ; clear -r ;"
            )
            // The command is stored in two parts that together form one shell line: cd, clear, run
            // the script, exit.
            AppStorage.paths.prompt = "$jumpPadPath $command ; exit"
            /**
             * Create an intent to execute the command in a TermActivity.
             * The intent action is set to RUN.
             */
            Log.d("termCommand", "${AppStorage.paths.workingDir}${AppStorage.paths.prompt}")
            val launchIntent = Intent(
                this,
                TermActivity::class.java
            ).setAction(Intent.ACTION_RUN)

            // The start time is recorded in epoch milliseconds, just before the terminal launch.
            appReviewManager.runStartTime = System.currentTimeMillis()
            Log.d("AppReviewManager", "Run started at ${appReviewManager.runStartTime}")
            /**
             * Launch the TermActivity with the constructed intent.
             */
            (this as MainActivity).manageFilesLauncher.launch(launchIntent)
        }
    }

    val logTag: String
        get() = "PythonActivity"

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so AppStorage paths exist during base-class creation.
        AppStorage.paths = AppRuntime(applicationContext)
        super.onCreate(savedInstanceState)
        Log.d(logTag, File(AppStorage.paths.getNativeLibraryDir(), "libjumppad.so").toString())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation.
        TaskScheduler.schedule(30, AppPermissions(this, 2))
    }

    abstract val isAutoTerm: Boolean
}

/** [text] as one shell word: in single quotes, each of its own single quotes closed, escaped and reopened. */
private fun shellQuoted(text: String) = "'" + text.replace("'", "'\\''") + "'"
