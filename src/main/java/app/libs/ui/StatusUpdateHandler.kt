/*
 * Callback that stores each status message in statusText; an empty string updates the text but
 * keeps the current selection.
 */
package app.libs.ui

import androidx.compose.runtime.MutableState
import app.sample.SampleState

internal class StatusUpdateHandler(
    private val statusText: MutableState<String>,
    private val selectedLibrary: MutableState<SampleState?>,
) : (String) -> Unit {

    override fun invoke(s: String) {
        statusText.value = s
        // A non-empty status clears the selected library.
        if (s.isNotEmpty()) selectedLibrary.value = null
    }

}
