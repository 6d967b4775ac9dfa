/*
 * Resolves an external URI to a local file, trying the direct path first and then a cached copy,
 * and shows the result on the main thread.
 */
package app.ui2

import android.net.Uri
import android.util.Log
import iiec.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewmodel.MainViewModel

class OpenExternalFile(
    private val activity: MainActivity,
    private val uri: Uri,
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        // Any exception becomes a null file, which ShowOpenedFile reports with a toast.
        val file = try {
            MainActivity.resolveFilePath(activity, uri) ?: MainActivity.copyUriToCache(activity, uri)
        } catch (e: Exception) {
            Log.e("open", "failed to open external uri $uri", e)
            null
        }

        // Showing the file runs on Main whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            ShowOpenedFile(file, viewModel, activity).run()
        }
    }
}
