/*
 * Holds the bundled sample list and the pip package list for the UI. On creation it walks the
 * samples asset folder once, recursively, grouping files by subfolder and reading each script's
 * first-line description and recognised imports, and it starts a pip list. Install and uninstall
 * run pip on the IO dispatcher, move the chosen SampleState to Progress and report output and the
 * exit code through the request's callbacks.
 */
package app.viewmodel

import storage.AppStorage
import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import androidx.lifecycle.ViewModel
import cafe.adriel.voyager.core.model.ScreenModel
import androidx.lifecycle.viewModelScope
import app.library.bridge.LoadRequest
import app.process.ExecHelper
import app.sample.LoadState
import app.sample.SampleFile
import app.sample.SampleGroup
import app.sample.SampleState
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadViewModel(
    val context: Context
) : ViewModel(), ScreenModel {
    @JvmField val isLoading = MutableStateFlow(false)
    /**
     * Groups keyed by folder below samples and sorted by title; filled once from init.
     */
    val samples = MutableStateFlow(emptyList<SampleGroup>())
    /**
     * Emptied at each loadLibraries call, then replaced as a whole by LibraryListHandler.
     */
    val libraries = MutableStateFlow(emptyList<SampleState>())

    init {
        viewModelScope.launch {
            // Walking the assets and reading files blocks, so it runs on the IO dispatcher;
            // loadLibraries starts without waiting for it.
            withContext(Dispatchers.IO) {
                samples.update {
                    val files = mutableMapOf<String, ArrayList<SampleFile>>()
                    collectSamples(context.assets, this@DownloadViewModel, files, "samples")
                    // The empty key belongs to files directly inside samples, so it is shown as
                    // Root.
                    files.map { SampleGroup(it.key.ifEmpty { "Root" }, it.value) }.sortedWith(
                        SampleGroupComparator()
                    )
                }
            }
        }
        loadLibraries()
    }

    /**
     * Adds every asset under path that opens as a file to files, keyed by the part of path after
     * samples/.
     */
    private fun collectSamples(
        manager: AssetManager,
        model: DownloadViewModel,
        files: MutableMap<String, ArrayList<SampleFile>>,
        path: String
    ) {
        val context = model.context

        fun checkAssetFile(file: String): Boolean {
            return try {
                context.assets.open(file).use {}
                true
            } catch (_: IOException) {
                false
            }
        }

        // A null listing ends this branch with nothing added.
        val fileNames = manager.list(path) ?: return
        for (fileName in fileNames) {
            // For example, path samples and file a.py give samples/a.py.
            val sampleFileName = if (path.isEmpty()) fileName else "$path/$fileName"
            // Entries that cannot be opened as files are directories: descend into them.
            if (!checkAssetFile(sampleFileName)) {
                collectSamples(manager, model, files, sampleFileName)
                continue
            }
            var finalLabel = fileName
            val zipped = sampleFileName.endsWith(".zip")
            if (zipped) {
                val entries = mutableListOf<String>()
                try {
                    val stream = context.assets.open(sampleFileName)
                    val zipStream = ZipInputStream(stream)
                    var entry = zipStream.nextEntry
                    // Keeps at most three non-directory entry names. If reading fails, the names
                    // gathered so far are kept.
                    while (entry != null && entries.size < 3) {
                        if (!entry.isDirectory) {
                            entries.add(entry.name)
                        }
                        entry = zipStream.nextEntry
                    }
                    zipStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // For example, demo.zip holding main.py and a.py is labelled demo.zip [a.py,
                // main.py].
                finalLabel = "$fileName [${
                    entries.sortedWith(StringComparator())
                        .joinToString(", ")
                }]"
            }
            var description = ""
            var dependencies = emptyList<Pair<String, String>>()
            // Archives keep an empty description and no dependencies.
            if (!zipped) {
                val reader = BufferedReader(
                    InputStreamReader(
                        context.assets.open(sampleFileName), Charsets.UTF_8
                    ), 8192
                )
                val regex = Regex("'''\\s*(.*?)\\s*'''", RegexOption.IGNORE_CASE)
                // Only text between triple quotes on the first line counts, trimmed; otherwise the
                // description stays empty.
                description = regex.find(reader.readLine())?.groups?.get(1)?.value ?: ""
                // Gives the pip package name where it differs from the import name.
                val libraries = mapOf(
                    "cv2" to "opencv-python",
                    "PIL" to "Pillow"
                )
                // Scans only the text after the first line. Because torchvision comes before
                // torch, an import of torchvision is not cut short to torch. For example, from cv2
                // import x yields cv2 to opencv-python, and distinct drops repeats.
                dependencies = Regex(
                    "(import|from)\\s+(pygame|tensorflow|matplotlib|cv2|PIL|torchvision|torch|kivy|pygments|numpy)",
                    RegexOption.IGNORE_CASE
                ).findAll(reader.readText())
                    .map {
                        val library = it.groupValues[2]
                        library to (libraries[library] ?: library)
                    }
                    .distinct()
                    .toList()
                reader.close()
            }
            val sampleFile =
                SampleFile(finalLabel, description, sampleFileName, dependencies, zipped)
            // For example, samples/games gives the key games, while plain samples has no samples/
            // prefix and gives the empty key.
            val parentName = path.substringAfter("samples/", "")
            val parent = files.getOrPut(parentName) { arrayListOf() }
            parent.add(sampleFile)
        }
    }

    /**
     * Any failure to start or read the process is only printed.
     */
    fun loadLibraries() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val filePath = AppStorage.paths.pipExecutable.absolutePath
                val command = "$filePath list --format json"
                Log.d("DownloadViewmodel", "command: $command")
                libraries.update { emptyList() }
                try {
                    val process = ExecHelper.exec2(context, command)
                    ExecHelper.pipeOutput(process.inputStream, LibraryListHandler(this@DownloadViewModel))
                    ExecHelper.pipeOutput(process.errorStream, ErrorLineLogger())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Acts only on a library in Loading; setting Progress first makes a repeat call do nothing.
     * The exit code reaches exitCallback only after the process ends.
     */
    fun downloadLibrary(library: SampleState, callback: LoadRequest.LaunchRequest) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val state = library.state
                if (state is LoadState.Loading) {
                    library.state = LoadState.Progress()
                    Log.d("PIP_INSTALL", Thread.currentThread().name)
                    val process = ExecHelper.exec2(
                        context,
                        "${AppStorage.paths.pipExecutable.absolutePath} install ${library.title.value}"
                    )
                    ExecHelper.pipeStream(
                        process.inputStream,
                        CallbackAdapter(0, callback, library),
                        InstallErrorHandler(library, this@DownloadViewModel)
                    )
                    process.waitFor()
                    callback.exitCallback(process.exitValue())
                }
            }
        }
    }

    /**
     * Acts only on Idle libraries, the state LibraryListHandler gives each listed package. The -y
     * flag stops pip waiting for confirmation.
     */
    fun uninstallLibrary(library: SampleState, callback: LoadRequest.AttachRequest) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val state = library.state
                if (state is LoadState.Idle) {
                    library.state = LoadState.Progress()
                    Log.d("PIP_UNINSTALL", Thread.currentThread().name)
                    val process = ExecHelper.exec2(
                        context,
                        "${AppStorage.paths.pipExecutable.absolutePath} uninstall -y ${library.title.value}"
                    )
                    ExecHelper.pipeStream(
                        process.inputStream,
                        UninstallOutputHandler(callback, library),
                        UninstallErrorHandler(library, this@DownloadViewModel)
                    )
                    process.waitFor()
                    callback.exitCallback(process.exitValue())
                }
            }
        }
    }

    /** A progress dialog over the editor while set; dismissDialog hides it. */
    val showDialog = MutableStateFlow(false)

    fun dismissDialog() {
        showDialog.value = false
    }

    /** An uninstall asked for by the libraries screen. */
    fun handleAttach(request: LoadRequest.AttachRequest) = uninstallLibrary(request.library, request)

    /** An install asked for by the libraries screen. */
    fun handleLaunch(request: LoadRequest.LaunchRequest) = downloadLibrary(request.library, request)
}
