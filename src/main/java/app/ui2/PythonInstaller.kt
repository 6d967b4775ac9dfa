/*
 * Installs the Python runtime from archives shipped as native libraries. install creates
 * directories, copies the compatibility library and busybox out of the native library directory,
 * links the shell to busybox, then unpacks three archives. extractArchive runs each unpack as a
 * child process with busybox tar and reports success only on exit code 0. Progress and status
 * messages go to the caller's listener throughout.
 */
package app.ui2

import android.content.Context
import android.system.Os
import android.util.Log
import editorstate.EditorStateHolder
import app.files.FileCopier
import app.runtime.BaseInstaller
import storage.AppStorage
import app.text2.ProcessLauncher
import app.viewmodel.InstallProgressListener
import java.io.File

class PythonInstaller(context: Context) : BaseInstaller(context) {
    @JvmField
    val tag = "PyInstaller"

    override fun install(listener: InstallProgressListener): Boolean {
        listener.onProgress(0.0)
        listener.onStatus("Installing", "Start installing")

        // mkdir creates only one level and returns false if the directory already exists, so a
        // repeat install passes through.
        AppStorage.paths.pythonDir.mkdir()
        AppStorage.paths.libDir.mkdir()
        AppStorage.paths.compatDir.mkdir()

        val compatSrc = File(AppStorage.paths.getNativeLibraryDir(), "libbackcompat_shared.so")
        FileCopier.copy(compatSrc, File(AppStorage.paths.compatDir, "libbackcompat_shared.so"))
        AppStorage.paths.binDir.mkdir()
        FileCopier.copy(File(AppStorage.paths.getNativeLibraryDir(), "libbusybox.so"), AppStorage.paths.busyboxExecutable)
        AppStorage.paths.busyboxExecutable.setExecutable(true, true)

        // Os.symlink throws if the link already exists, as on a repeat install; the error is
        // printed and installation continues.
        try {
            val symLink = AppStorage.paths.busyboxExecutable
            val symLinkName: String = AppStorage.paths.shellExecutable.absolutePath
            Os.symlink(symLink.absolutePath, symLinkName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppStorage.paths.busyboxExecutable.setExecutable(true)
        listener.onStatus("Extracting python", "Start extract")

        // All three extractions run even if an earlier one fails. install returns true only when
        // all three succeed, but onInstalled is called in either case.
        val p3so = File(AppStorage.paths.getNativeLibraryDir(), "libpython3.so")
        val res1 = extractArchive(p3so, listener)

        val overlayso = File(AppStorage.paths.getNativeLibraryDir(), "liboverlay.so")
        val res2 = extractArchive(overlayso, listener)

        val customso = File(AppStorage.paths.getNativeLibraryDir(), "libcustom.so")
        val res3 = extractArchive(customso, listener)

        if (res1 && res2 && res3) prefs.edit().putBoolean("pref_installed", false).apply()
        EditorStateHolder.instance.onInstalled(context)
        return res1 && res2 && res3
    }

    // Unpacks the given xz-compressed tar archive with busybox into the lib directory.
    fun extractArchive(libPython: File, listener: InstallProgressListener): Boolean {
        try {
            // The tar flags mean x extract, v list each file on stdout, J xz decompression and f
            // read from the given path. The process runs in libDir, so entries unpack relative to
            // that directory.
            val cmdarray = arrayOf(
                AppStorage.paths.busyboxExecutable.absolutePath,
                "tar", "xvJf",
                libPython.absolutePath
            )
            val envp = AppStorage.paths.envArray
            Log.d(tag, "cmdarray: ${cmdarray.reduce { acc, s -> "$acc; $s" }}")
            Log.d(tag, "envp: ${envp.reduce { acc, s -> "$acc; $s" }}")

            val processLauncher = ProcessLauncher.forContext(context)
            val process = processLauncher.start(cmdarray, envp, AppStorage.paths.libDir)

            val inputStream = process.inputStream
            // Each stream is drained on its own thread so the child never blocks on a full pipe;
            // stdout goes with the listener to PythonOutputLogger.
            Thread(PythonOutputLogger(inputStream, listener, this)).start()

            val errorStream = process.errorStream
            Thread(ErrorStreamLogger(errorStream, this)).start()

            // A nonzero exit code, or any exception, including interruption while waiting, yields
            // false.
            process.waitFor()
            val returnval = process.exitValue()

            if (returnval == 0) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
