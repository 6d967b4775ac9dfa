/*
 * Shows the sample groups that the local event source streams, one SampleFolder per group in a
 * lazy list, and provides a card composable for single items. SampleScreen owns three remembered
 * states: the selected index, whether the dialog is shown, and the chosen file name. It passes
 * them to small action objects that write to them. Picking a sample stores its path and sets the
 * dialog flag. That makes the next composition show a directory-tree dialog for choosing an
 * extract target, whose roots are the app data directory, an optional recent folder and external
 * storage.
 */
package app.download.samples

import android.os.Environment
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.sample.SampleFile
import app.sample.SampleGroup
import app.locals.LocalAppTheme
import locals.LocalSampleEventSource as LocalEventSource
import kotlin.io.path.name
import ui.dialogs.DirectoryTreeDialog
import ui.dialogs.TreeTargetType

// Extra root offered in the extract dialog when set
var selectedFolder: java.nio.file.Path? = null

/**
 * Renders one group inside an AnimatedVisibility that is always visible. The caller's modifier
 * goes on that animated container, not on the outer Column, and picks are forwarded to
 * FolderContent together with the event source read from the composition local.
 */
@Composable
fun SampleFolder(
    modifier: Modifier,
    folder: SampleGroup,
    onSelect: (SampleFile) -> Unit,
    onToggle: () -> Unit,
) {
    LocalAppTheme.current.colors()
    val eventSource = LocalEventSource.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        AnimatedVisibility(
            visible = true,
            modifier = modifier.wrapContentSize()
        ) {
            FolderContent(
                folder = folder,
                eventSource = eventSource,
                onSelect = onSelect
            )
        }
    }
}

/**
 * A clickable card with a one-line title that scrolls as a marquee when it is wider than the row,
 * a subtitle cut with an ellipsis after three lines, and a trailing chevron.
 */
@Composable
fun SampleItem(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit
) {
    val theme = LocalAppTheme.current.colors()
    val cardColor = theme.surface

    // Modifiers apply in order. The background is drawn before the padding, so the colour fills
    // the 12dp side strips. The clickable comes after the padding, so those strips lie outside the
    // click target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(cardColor, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left over, which keeps the 24dp icon
        // against the right edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.basicMarquee(),
                color = theme.text,
                fontSize = 16.sp,
                maxLines = 1
            )
            Text(
                text = subtitle,
                color = theme.secondaryText,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }

        Icon(
            painter = painterResource(R.drawable.chevron_right),
            contentDescription = "open",
            modifier = Modifier.size(24.dp)
        )
    }
}

@Composable
fun SampleScreen(
    onFileLongClick: (java.nio.file.Path) -> Unit,
    onDirectoryLongClick: (java.nio.file.Path) -> Unit,
) {
    // Built but never used
    val samples = listOf(
        SampleFile("Sample"),
        SampleFile("Other Sample"),
        SampleFile("Another Sample")
    )
    val trueEventSource = LocalEventSource.current
    // The list is empty until the flow emits, so the first frame shows no groups.
    val folders by trueEventSource.samples
        .collectAsState(initial = emptyList())

    // -1 means no group is selected; ToggleIndexAction switches this between an item's index and
    // -1.
    val selectedIndex = remember { mutableStateOf(-1) }
    val showDialog = remember { mutableStateOf(false) }
    val fileName = remember { mutableStateOf("") }

    // The dialog is composed only while this flag is true. SelectSampleAction sets it and
    // onDismiss clears it.
    if (showDialog.value) {
        val context = LocalContext.current
        val home: Pair<java.nio.file.Path, String> = Pair(
            context.dataDir.toPath(),
            "Home"
        )
        // selectedFolder is a plain top-level var, not Compose state, so it is read only when the
        // dialog composes and changing it does not recompose. The label is "..." plus the last
        // path segment, e.g. /x/projects gives "...projects".
        val recentFolder = selectedFolder?.let { index ->
            Pair(
                index,
                "..." + index.name
            )
        }
        // listOfNotNull drops the recent entry when selectedFolder is null, leaving Home and
        // Internal storage in that order.
        DirectoryTreeDialog(
            roots = listOfNotNull(
                home,
                recentFolder,
                Pair(
                    Environment.getExternalStorageDirectory().toPath(),
                    "Internal storage"
                )
            ),
            onDismiss = remember {
                { showDialog.value = false }
            },
            treeTargetType = TreeTargetType.Directory,
            onNodeLongClick = onFileLongClick,
            onFolderLongClick = onDirectoryLongClick,
            titleText = "Extract",
            descriptionText = "Extract project to",
            contentDescription = "Extract to",
            onFilePicked = remember(trueEventSource) {
                // Keyed on the event source so the handler is rebuilt if that source changes; it
                // shares the fileName and showDialog states with the rest of the screen.
                FilePickerHandler(
                    exporter = trueEventSource,
                    fileName = fileName,
                    showDialog = showDialog
                )
            }
        )
    }
    LazyColumn {
        itemsIndexed(folders) { index, group ->
            SampleFolder(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                folder = group,
                onSelect = remember {
                    // Remembered without a key; it holds only the two remembered states, and those
                    // persist across recompositions.
                    SelectSampleAction(
                        fileName = fileName,
                        showDialog = showDialog
                    )
                },
                onToggle = remember(index) {
                    // Keyed on index so each list position keeps an action bound to its own index.
                    ToggleIndexAction(
                        index = index,
                        selectedIndex = selectedIndex
                    )
                },
            )
        }
    }
}
