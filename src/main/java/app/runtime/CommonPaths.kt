/*
 * Builds the file layout of a bundled Python runtime under the app's files directory from a
 * Context, and creates the home, temp-save and message-history folders when constructed. The same
 * paths feed an environment list, offered both as a map and as a "KEY=value" array for launching
 * processes, along with a comma-wrapped list of normalized package names read from the assets.
 * Helpers create new scratch files, name per-path temp and undo files in tempSaveDir, and locate
 * native libraries. Properties initialize in declaration order, so anything envEntries reads must
 * be declared above it.
 */
package app.runtime

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class CommonPaths(val context: Context) {

    companion object {
        /**
         * This lives in the companion, so one typeface is shared by every instance, and
         * FontHolder.setTypeface replaces it.
         */
        var typeface: Typeface = Typeface.MONOSPACE
    }

    object FontHolder {
        fun setTypeface(tf: Typeface) {
            typeface = tf
        }
    }

    val filesDir: File = ContextWrapper(context).filesDir
    val treeStateFile: File = filesDir.resolve("tree_state.json")
    val pythonVersion: String = "3.12"

    val homeDir: File = filesDir.resolve("home").apply { if (!exists()) mkdirs() }
    val tempSaveDir: File = filesDir.resolve("temp_save_dir").apply { if (!exists()) mkdirs() }
    val messagesHistoryDir: File = filesDir.resolve("gpt_messages_history").apply { if (!exists()) mkdirs() }

    init {
        File(filesDir, "gpt_messages_history.json")
    }

    val pythonDir: File = filesDir.resolve("python")
    val libDir: File = pythonDir.resolve("lib")
    val compatDir: File = libDir.resolve("compat")
    val sitePackagesDir: File = libDir.resolve("python3.12/site-packages")
    val tclDir: File = libDir.resolve("tcl8.6")
    val binDir: File = pythonDir.resolve("bin")
    val pythonExecutable: File = binDir.resolve("python3")
    val pipExecutable: File = binDir.resolve("pip")
    val busyboxExecutable: File = binDir.resolve("busybox")
    val shellExecutable: File = binDir.resolve("sh")

    val sdcardDir: File = File("/sdcard")

    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentDir: String
    lateinit var workingDir: String
    lateinit var prompt: String
    var lastOutput: String = ""
    lateinit var extraEnv: Map<String, String>

    val envEntries: List<Pair<String, String>> = listOf(
        "PATH" to binDir.absolutePath + ":" + System.getenv("PATH"),
        "PIP_INDEX_URL" to "http://127.0.0.1:38080",
        "PIP_TRUSTED_HOST" to "127.0.0.1:38080",
        "SSL_CERT_FILE" to "${sitePackagesDir}/certifi/cacert.pem",
        "TERMINFO" to File(File(pythonDir, "share"), "terminfo").absolutePath,
        "TMPDIR" to context.cacheDir.absolutePath,
        "HOME" to homeDir.absolutePath,
        "TMPDIR" to context.cacheDir.absolutePath,
        "SHELL" to shellExecutable.absolutePath,
        "BROWSER" to "${binDir.absolutePath}/www-browser",
        // Comma-wrapped list of normalized package names read from the bundled asset lists
        "PYRA_UNCONSTRAINED" to buildString {
            append(",")
            // All three assets must exist, or open throws during construction; for example, lines
            // "numpy", "" and "Foo.Bar" yield ",numpy,foo_bar," once the blank line is filtered
            // out.
            append(
                listOf("common.ls", "uncommon.ls", "premium.ls")
                    .flatMap { fileName ->
                        context.assets.open(fileName).bufferedReader().use { reader ->
                            reader.readText().split('\n')
                        }
                    }
                    .filter { it != "" }
                    .joinToString(",", transform = PackageNameNormalizer(this@CommonPaths))
            )
            append(',')
        },
    )

    /**
     * toMap keeps the last value for a repeated key, while envArray keeps every entry in list
     * order.
     */
    val envMap: Map<String, String> = envEntries.toMap()
    val envArray: Array<String> = envEntries.map { (k, v) -> "$k=$v" }.toTypedArray()

    val nativeLibsDir: File = File(
        ContextWrapper(context).filesDir.absolutePath +
                "/splitcompat/" +
                (context.packageManager.getPackageInfo(context.packageName, 0).versionCode) +
                "/native-libraries"
    )

    /**
     * Probes file names on the IO dispatcher in the order new.py, new(0).py, new(1).py and so on,
     * then creates the first free name empty and returns it.
     */
    suspend fun nextTempFile(): File {
        return withContext(Dispatchers.IO) {
            var file = File(tempSaveDir, "new.py")
            var n = 0
            while (file.exists()) {
                file = File(tempSaveDir, "new($n).py")
                n++
            }
            file.createNewFile()
            file
        }
    }

    /**
     * Uses the same naming as nextTempFile but runs on the calling thread.
     */
    fun createNewPyFile(): File {
        var file = File(tempSaveDir, "new.py")
        var n = 0
        while (file.exists()) {
            file = File(tempSaveDir, "new($n).py")
            n++
        }
        file.createNewFile()
        return file
    }

    /**
     * The name depends only on the path string's hashCode, so a given path always maps to the same
     * file, and undoFileFor puts its ".undo" file beside it.
     */
    fun tempFileFor(filePath: String): File {
        return File(tempSaveDir, filePath.hashCode().toString())
    }

    fun undoFileFor(filePath: String): File {
        return File(tempSaveDir, "${filePath.hashCode()}.undo")
    }

    fun findNativeLib(lib: String): File {
        val file1 = File(File(context.applicationInfo.nativeLibraryDir), lib)
        val file2 = File(nativeLibsDir, lib)
        Log.d("CommonPaths", "file1.exists: ${file1.exists()} ${file1.absolutePath}")
        Log.d("CommonPaths", "file2.exists: ${file2.exists()} ${file2.absolutePath}")
        // Prefers the installed native library directory, and returns the splitcompat file even
        // when neither file exists.
        return if (file1.exists()) file1 else file2
    }

    fun getNativeLibraryDir(): File = File(context.applicationInfo.nativeLibraryDir)
}
