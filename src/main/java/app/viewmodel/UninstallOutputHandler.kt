/*
 * Handles a line of pip uninstall output: logs it, forwards it to the request and shows it as the
 * library subtitle.
 */
package app.viewmodel

import android.util.Log
import app.library.bridge.LoadRequest
import app.sample.SampleState

class UninstallOutputHandler(
    private val callback: LoadRequest.AttachRequest,
    private val library: SampleState
) : (String) -> Unit {
    override fun invoke(line: String) {
        Log.d("PIP_UNINSTALL", line)
        callback.logCallback(line)
        library.subtitle.value = line
    }
}
