/*
 * Callback that stores the picked sample's path in fileName, then raises showDialog so the extract
 * dialog appears.
 */
package app.download.samples

import androidx.compose.runtime.MutableState
import app.sample.SampleFile

internal class SelectSampleAction(
    private val fileName: MutableState<String>,
    private val showDialog: MutableState<Boolean>
) : (SampleFile) -> Unit {
    override fun invoke(it: SampleFile) {
        fileName.value = it.path
        showDialog.value = true
    }
}
