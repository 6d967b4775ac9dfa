package app.download.samples

import androidx.compose.runtime.MutableState
import app.sample.SampleEventSource
import java.nio.file.Path

class FilePickerHandler(
    private val exporter: SampleEventSource,
    private val fileName: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
) : (Path, String) -> Unit {
    /**
     * The open event carries the current fileName value. The dialog closes only after the event is
     * sent.
     */
    override fun invoke(path: Path, fullPath: String) {
        exporter.events.tryEmit(
            SampleEventSource.SampleEvent.OpenAsset(fileName.value, path.toString())
        )
        selectedFolder = path
        showDialog.value = false
    }
}
