/*
 * Builds the animated content for one sample folder. It draws nothing while the expanded flag is
 * false. When the flag is true it shows a column of SampleItem rows, one per file in the group,
 * and each row's click passes that file, the event source and the selection callback on to
 * SelectSampleAction.
 */
package app.download.samples

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.sample.SampleEventSource
import app.sample.SampleGroup

// Content of a sample folder: lists its files while the folder is expanded.
fun GetItems(
    selectedGroup: SampleGroup,
    exporter: SampleEventSource,
    onSelected: (Boolean) -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { expanded ->
    if (expanded) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Rows follow the order of selectedGroup.files, and an empty list leaves the column
            // empty.
            selectedGroup.files.forEach { item ->
                SampleItem(
                    modifier = null,
                    title = item.file_name,
                    subtitle = item.sub_title,
                    onClick = {
                        SelectSampleAction(
                            sample = item,
                            sampleOpener = exporter,
                            onSelected = onSelected,
                        )
                    },
                )
            }
        }
    }
}
