/*
 * Turns pip list JSON output into one SampleState per array object, titled with the package name,
 * subtitled with its version and set to Idle, then replaces the model's libraries in one update.
 */
package app.viewmodel

import android.util.Log
import app.sample.LoadState
import app.sample.SampleState
import kotlinx.coroutines.flow.update
import org.json.JSONArray

class LibraryListHandler(
    private val model: DownloadViewModel
) : (String) -> Unit {
    override fun invoke(output: String) {
        Log.d("PIP_LIST", output)
        val libraries = mutableListOf<SampleState>()
        val json = JSONArray(output)
        repeat(json.length()) {
            val entry = json.getJSONObject(it)
            val library = SampleState()
            library.title.value = entry.getString("name")
            library.subtitle.value = entry.getString("version")
            library.state = LoadState.Idle()
            libraries.add(library)
        }
        model.libraries.update { libraries }
    }
}
