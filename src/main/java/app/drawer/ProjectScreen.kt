/*
 * Draws a project drawer: a row of equal-width actions above a file tree, plus two tree dialogs
 * for picking a folder or a file. The tree root starts from the value stored in shared
 * preferences, or else from rootFile or the app data directory. Each later change of the root is
 * written back and recorded in lastFolderPath or lastFilePath, which then add a shortcut entry to
 * the matching dialog. The tree only appears once the top-level isLoaded flag is true. Its
 * expanded folders live in the top-level booleanStateMap, shared by every ProjectScreen, and are
 * saved whenever they change.
 */
package app.drawer

import android.content.Context
import android.os.Environment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import app.ui.BonsaiTree
import app.ui2.SizeConstants
import app.viewmodel.MainViewModel
import app.terminal2.AppRuntime
import app.pip.server.TaskRunnable
import locals.LocalEditorTheme as LocalAppTheme
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.dialogs.DirectoryTreeDialog
import ui.dialogs.TreeTargetType
import androidx.compose.foundation.Image
import java.io.File
import java.nio.file.Path
import kotlin.io.path.isDirectory
import kotlin.io.path.isRegularFile

@Composable
fun optionLayout(modifier: Modifier, option: Option) {
    val theme = LocalAppTheme.current.colors()
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

    Box(
        modifier =
            modifier.then(
                Modifier.fillMaxHeight().clickable(interactionSource, null, onClick = { option.onClick() })
            ), contentAlignment = Alignment.Center
    ) {

        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            Image(
                painter = painterResource(id = option.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(theme.iconTint)
            )

            Text(
                text = option.title,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                color = theme.iconTint
            )
        }
    }
}

@Composable
private fun optionsRow(modifier: Modifier, list: List<Option>) {
    val items = remember { list.toImmutableList() }
    val theme = LocalAppTheme.current.colors()
    Row(
        modifier.fillMaxWidth().height(SizeConstants.thumbSize).background(theme.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        list.forEach { option ->
            optionLayout(modifier = Modifier.weight(1f), option)
        }
    }

}

/**
 * Stays false until something outside this screen sets it; until then ProjectScreen shows an empty
 * box where the tree would be.
 */
private val isLoaded = mutableStateOf(false)

// Expanded state of the tree; the refresh listener gets it together with the loaded flag
val booleanStateMap = mutableStateMapOf<String, Boolean>().also { AppRuntime.Initializer.runWhenInitialized(RefreshRunnable(it, isLoaded)) }

@Composable
fun ProjectScreen(viewModel: MainViewModel, rootFile: File?, onNewClick: () -> Unit, onSaveClick: () -> Unit, onFileClick: (Path) -> Unit, onFileLongClick: (Path) -> Unit, onDirectoryLongClick: (Path)-> Unit) {

    val theme = LocalAppTheme.current.colors()

    Column(modifier = Modifier.fillMaxSize().background(theme.background), horizontalAlignment = Alignment.Start) {

        val context = LocalContext.current

        // Remembered without keys, so the preferences handle is fetched once per composition of
        // this screen.
        val prefs = remember() {
            context.getSharedPreferences("project_settings", Context.MODE_PRIVATE)
        }


        // A stored "rootPath" preference always wins over rootFile. For example, with rootFile
        // null and "/sdcard/proj" stored, the root is /sdcard/proj. With nothing stored, it is
        // rootFile, or context.dataDir when rootFile is null. Any exception is printed and the
        // base path is kept. Because remember has no keys, a later change of rootFile is ignored.
        val rootPath = remember() {

            val base = rootFile ?: context.dataDir

            var finalPath = base.toPath()

            try {
                val stored = prefs.getString("rootPath", null)
                if (stored != null) {
                    val storedPath = File(stored).toPath()
                    finalPath = storedPath
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mutableStateOf(finalPath)
        }

        // Runs on the first composition and on each root change, so the path is written straight
        // back to preferences. A path that is neither a directory nor a regular file, such as one
        // that no longer exists, updates neither last-path variable.
        LaunchedEffect(rootPath.value) {
            prefs.edit { putString("rootPath", rootPath.value.toString()) }

            if (rootPath.value.isDirectory()) {
                lastFolderPath = rootPath.value
            } else if (rootPath.value.isRegularFile()) {
                lastFilePath = rootPath.value
            }
        }

        val isDirectoryDialog = remember() { mutableStateOf(false) }
        val isFileDialog = remember() { mutableStateOf(false) }



        val newO = Option("New", Drawables.add, onNewClick)

        val openFolderO = Option("Open Folder", Drawables.folderOpen) { isDirectoryDialog.value = true }
        val openO = Option("Open", Drawables.folderOpen) { isFileDialog.value = true }

        val saveO = Option("Save", Drawables.save, onSaveClick)
        // Unlike the other options, Save as is handled by a TaskRunnable built from the view model
        // rather than by a callback passed in by the caller.
        val saveAsO = Option("Save as", Drawables.saveAs, TaskRunnable(viewModel, 1))

        optionsRow(modifier = Modifier.fillMaxWidth(), listOf(newO, openFolderO, openO, saveO, saveAsO))

        // Keying on the root drops and rebuilds this subtree whenever the root changes, which also
        // cancels and restarts the save collector below.
        key(rootPath.value) {
            if (isLoaded.value) {
                // Saved on every change of the expanded folders, for the next start's
                // TreeStateLoadJob; it reads each key as expanded, so collapsed ones are left out.
                LaunchedEffect(Unit) {
                    // The filtered map is copied into a new HashMap so each emission is a separate
                    // snapshot, not a view of the live map. snapshotFlow compares emissions by
                    // equality, so only a real change in the expanded set triggers a save.
                    snapshotFlow { HashMap(booleanStateMap.filterValues { it }) }
                        .collect { withContext(Dispatchers.IO) { SaveTreeStateJob(it).invoke(this) } }
                }
                // The tree has a single top entry. It is labelled "Internal storage" when the root
                // equals the external storage directory, and uses displayName otherwise.
                val list = listOf(
                    entry(rootPath.value,
                        if (rootPath.value == Environment.getExternalStorageDirectory().toPath()) "Internal storage" else displayName(rootPath.value)
                        )
                    )
                BonsaiTree(list, modifier = Modifier.fillMaxSize(), onFileClick, null, onFileLongClick, onDirectoryLongClick, booleanStateMap)
            } else Box(Modifier.fillMaxSize())
        }
        // The dialog offers Home, then the last opened folder if there is one, then Internal
        // storage. listOfNotNull drops the middle entry while lastFolderPath is null. The picked
        // path goes to PathPickedHandler, which is given both the root state and this dialog's
        // flag.
        if (isDirectoryDialog.value) {
            DirectoryTreeDialog(
                listOfNotNull(entry( LocalContext.current.dataDir.toPath(), "Home"), lastFolderPath?.let { path -> entry(path, "..." + abbreviate(path))} ,entry(Environment.getExternalStorageDirectory().toPath(), "Internal storage")),
                treeTargetType = TreeTargetType.Directory,
                titleText = "Open Folder",
                descriptionText = "Select folder to open",
                contentDescription = "Open folder",
                onDismiss = { isDirectoryDialog.value = false },
                onNodeLongClick = onFileLongClick,
                onFolderLongClick = onDirectoryLongClick,
                onFilePicked = PathPickedHandler(rootPath, isDirectoryDialog)
            )
        }
        // This dialog has the same layout but uses the last opened file as its shortcut. The
        // picked file goes to PathPickedCallback along with onFileClick and this dialog's flag, so
        // it does not change the root.
        if (isFileDialog.value) {
            DirectoryTreeDialog(
                listOfNotNull(entry( LocalContext.current.dataDir.toPath(), "Home"), lastFilePath?.let { path -> entry(path, "..." + abbreviate(path))} , entry(Environment.getExternalStorageDirectory().toPath(), "Internal storage")),
                treeTargetType = TreeTargetType.File,
                titleText = "Open",
                descriptionText = "Select file to open",
                contentDescription = "Open file",
                onDismiss = { isFileDialog.value = false },
                onNodeLongClick = onFileLongClick,
                onFolderLongClick = onDirectoryLongClick,
                onFilePicked = PathPickedCallback(onFileClick, isFileDialog)
            )
        }

    }
}

/**
 * These are top-level variables, so they are shared across screens and are not saved. After a
 * process restart they are null until the root-change effect sets them again.
 */
internal var lastFolderPath: Path? = null
internal var lastFilePath: Path? = null

