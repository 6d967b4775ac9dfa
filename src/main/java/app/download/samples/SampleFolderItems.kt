package app.download.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.sample.SampleEventSource
import app.sample.SampleFile
import app.sample.SampleGroup

/**
 * A sample group: its title, then one row per sample. A tap on a project (an archive) hands it to
 * onSelect, which asks where to extract it; a single file goes to the event source, which opens it.
 */
@Composable
fun FolderContent(folder: SampleGroup, eventSource: SampleEventSource, onSelect: (SampleFile) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(folder.title, fontSize = 18.sp)
        folder.files.forEach {
            SampleItem(Modifier, it.title, it.subtitle) { if (it.isProject) onSelect(it) else eventSource.events.tryEmit(SampleEventSource.SampleEvent.SampleClicked(it)) }
        }
    }
}
