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

/** A sample group: its title, then one row per sample; a tap hands the sample to onSelect. */
@Composable
fun FolderContent(folder: SampleGroup, eventSource: SampleEventSource, onSelect: (SampleFile) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(folder.title, fontSize = 18.sp)
        folder.files.forEach { SampleItem(Modifier, it.title, it.subtitle) { onSelect(it) } }
    }
}
