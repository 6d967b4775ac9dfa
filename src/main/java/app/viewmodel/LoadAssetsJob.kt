/*
 * Reads a sample file from assets on the IO dispatcher, adds its text as a new editor tab, then
 * checks the sample's dependencies against site-packages. A missing dependency sets the library
 * offer and search text; otherwise onDone is called. Read errors are logged and reported through
 * showError.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.sample.SampleFile
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.AppStorage

class LoadAssetsJob(
    private val viewModel: MainViewModel,
    private val config: SampleFile,
    private val onDone: () -> Unit
) {

    suspend fun run() {
        withContext(Dispatchers.IO) { AssetReader(viewModel, config, onDone).run() }
    }

    class AssetReader(
        private val viewModel: MainViewModel,
        private val config: SampleFile,
        private val onDone: () -> Unit
    ) {
        fun run() {
            try {
                val stream = viewModel.context.assets.open(config.path)
                val t = stream.bufferedReader().use { it.readText() }
                stream.close()
                // The tab is appended from a separate coroutine on viewModelScope, so it does not
                // block the dependency check below.
                viewModel.viewModelScope.launch { AddTabWithContentJob(t, viewModel).run() }

                val pkgs = config.deps
                val absent =
                    pkgs.map { File(AppStorage.paths.sitePackagesDir, it.first) }.any { !it.exists() }
                if (absent) {
                    // The offer is 2 when autoIndent is enabled and 1 otherwise, including when
                    // settings are null.
                    viewModel.libraryOffer.intValue =
                        if (viewModel.settingsManager.settings?.autoIndent?.value == true) 2
                        else 1
                    // Second elements are joined with spaces: deps [(a, x), (b, y)] give "x y".
                    viewModel.searchText.value =
                        pkgs
                            .map { it.second }
                            .joinToString(" ")
                } else {
                    // Runs on the IO dispatcher thread, since run is called inside
                    // withContext(Dispatchers.IO).
                    onDone()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("AssetFileOpening", "Error occurred while opening asset file: ${e.message}")
                viewModel.showError("Error occurred while opening asset file: ${e.message}")
            }
        }
    }
}
