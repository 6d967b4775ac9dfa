package app.python

import android.content.Context
import android.util.Log
import app.process.ExecHelper
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import launcher.ProcessLauncher
import storage.AppStorage

/**
 * Runs a user's Python script with the bundled interpreter and captures what it prints.
 */
class PythonRunner(private val context: Context) {

    /**
     * Runs `script`, optionally feeding `stdinInput` to the program's input(). Call from a
     * coroutine; waits at most 10 seconds for the process, and a longer run is treated as a hang
     * and its process destroyed.
     */
    suspend fun runScript(script: String, stdinInput: String? = null): PyRun =
        withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences("base_installer", Context.MODE_PRIVATE)
            if (prefs.getBoolean("pref_installed", true)) {
                return@withContext PyRun("", "", -1, interpreterMissing = true)
            }

            val dir = File(context.cacheDir, "course").apply { mkdirs() }
            // Every run overwrites this same file.
            val scriptFile = dir.resolve("run.py")
            scriptFile.writeText(script)

            val process: Process = try {
                // The -u flag makes output unbuffered, so text printed before a timeout still
                // reaches the readers.
                ExecHelper.execArgs(
                    ProcessLauncher.create(context),
                    arrayOf(AppStorage.paths.pythonExecutable.absolutePath, "-u", scriptFile.absolutePath),
                    dir,
                )
            } catch (t: Exception) {
                Log.e("PythonRunner", "failed to start the interpreter", t)
                // A start failure is returned as stderr text with exit code -1 rather than thrown.
                return@withContext PyRun("", t.message ?: "", -1)
            }

            coroutineScope {
                // Drain output concurrently. A process that writes more than a pipe buffer's worth of
                // output and nobody is reading will block on write and look like a hang.
                val stdoutReader = async { readStream(process.inputStream) }
                val stderrReader = async { readStream(process.errorStream) }

                try {
                    // Stdin is closed even with no input, so input() gets end-of-file instead of
                    // waiting out the timeout.
                    process.outputStream.use { out ->
                        if (stdinInput != null) out.write(stdinInput.toByteArray())
                    }
                } catch (e: Exception) {
                    Log.w("PythonRunner", "could not write stdin", e)
                }

                // The process is destroyed before the readers are awaited, so their streams can
                // end and the awaits return.
                val finished = process.waitFor(10_000L, TimeUnit.MILLISECONDS)
                if (!finished) process.destroy()

                PyRun(
                    stdout = stdoutReader.await(),
                    stderr = stderrReader.await(),
                    exitCode = if (finished) runCatching { process.exitValue() }.getOrDefault(-1) else -1,
                    timedOut = !finished,
                )
            }
        }

    /** Reads a whole stream as UTF-8 text; an error while reading yields what is logged and "". */
    private fun readStream(stream: InputStream): String =
        try {
            // readText returns only once the process closes the stream.
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).readText()
        } catch (e: Exception) {
            Log.w("PythonRunner", "output stream ended early", e)
            ""
        }

    object TextUtils2 {
        /** Trim whitespace on each line and trailing newlines. */
        fun trimTrailingNewlines(s: String): String {
            return s.replace("\r\n", "\n")
                .lines()
                .joinToString("\n") { it.trim() }
                .trimEnd('\n')
        }

        /**
         * For example, "a \r\n b\n\n" and "a\nb" compare equal, while blank lines between text
         * lines still count.
         */
        fun sameOutput(expected: String, actual: String): Boolean =
            trimTrailingNewlines(expected) == trimTrailingNewlines(actual)
    }
}
