/*
 * Hosts the code editor screen as a Voyager Screen whose Content composable wires several view
 * models, event streams and dialogs together. Content collects state from MainViewModel, two
 * screen models and the companion view model, then routes events from the library host, keyboard
 * shortcuts, samples and the companion state into those models. Dialog visibility lives in
 * remembered mutable states: the directory-sheet options only store a path/items pair, and the
 * matching dialog renders while that pair is non-null and clears it on confirm or dismiss. Private
 * helpers restore auto-saved tabs, log the tab list and unpack zipped sample assets before opening
 * the first extracted file.
 */
package editor

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.getNavigatorScreenModel
import cafe.adriel.voyager.hilt.getScreenModel
import cafe.adriel.voyager.hilt.getViewModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import iiec.core.Ui.Editor.Shortcuts.SystemShortCutEvent
import iiec.viewmodels.AutoSaveState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Path
import kotlin.io.path.name
import java.nio.file.Paths
import java.util.zip.ZipInputStream
import kotlin.io.path.isDirectory
import kotlinx.coroutines.launch
import app.library.bridge.LoadRequest
import ui.dialogs.CompactInfoDialogContent as CompactInfoDialog
import ui.dialogs.ConfirmDialog
import ui.dialogs.NameDialog
import ui.dialogs.CreateFileHandler
import ui.dialogs.RenameFileHandler
import effects.CollectEvents
import ixsato.CompanionState
import fileutils.Result
import fileutils.safeDelete as deleteFiles
import app.ui.directorysheet.DirectorySheetOption
import installer.InstallerDialogHost
import languageserver.LanguageServerAdapter
import locals.LocalAppSettings
import locals.LocalEditorTheme
import locals.LocalLibraryHost
import locals.LocalPanelState
import locals.LocalPurchaseState
import locals.PurchaseStateSource
import locals.LocalSampleEventSource
import locals.LocalShortCuts
import models.CompanionViewModel
import app.sample.SampleEventSource
import app.sample.SampleEventSource.SampleEvent
import styles.OptionTint
import app.viewmodel.InstallerViewModel
import app.viewmodel.DownloadViewModel
import viewmodel.InstallProgress
import app.viewmodel.MainViewModel

/**
 * Takes no constructor arguments and keeps no fields; all state comes from models resolved inside
 * Content and from remembered Compose state.
 */
class EditorScreen(
) : Screen {
    @Composable
    override fun Content() {
        // The CompositionLocalProvider further down casts this context to billing.StateSource, so
        // the hosting view's context must implement that interface.
        val context = LocalView.current.context
        val navigator = LocalNavigator.currentOrThrow

        // Scoped to the navigator rather than to this screen, so every screen in the same
        // navigator that asks for MainViewModel gets this same instance.
        val viewModel: MainViewModel = navigator.getNavigatorScreenModel()
        val autoSaveState by viewModel.autoSaveState.collectAsState()
        // Screen-scoped model that handles library attach and launch requests, reloads libraries,
        // supplies samples and drives the progress dialog below.
        val companionTab: DownloadViewModel = getScreenModel()
        val companionViewModel: CompanionViewModel = getViewModel()

        // Remembered without keys, so the same CompanionState survives recomposition and the
        // LaunchedEffect keyed on it starts only once.
        val companionState = remember { CompanionState() }

        // Observe companion events
        LaunchedEffect(companionState) {
            // An Idle event sends a request with both arguments null and calls complete() from the
            // callback; Done events are ignored.
            companionState.events.collect { event ->
                when (event) {
                    is CompanionState.Event2.Idle -> {
                        companionViewModel.request(null, null) { companionState.complete() }
                    }
                    is CompanionState.Event2.Done -> Unit
                }
            }
        }

        // Kept as a State rather than delegated because EditorContent and logTabs take the State
        // itself; the empty list stands in until the flow first emits.
        val tabsState = viewModel.tabs.collectAsState(emptyList())
        val closeDialogState by viewModel.closeDialogState.collectAsState()
        val errorState by viewModel.errorMessage.collectAsState()
        val uiState = viewModel.uiState.collectAsState()

        // Each dialog state pairs the directory path with the item list from the sheet option;
        // null hides the dialog, and any non-null pair makes the matching dialog near the end of
        // Content render.
        val newFolderDialog = remember { mutableStateOf<Pair<Path, List<String>>?>(null) }
        val newFileDialog = remember { mutableStateOf<Pair<Path, List<String>>?>(null) }
        val renameDialog = remember { mutableStateOf<Pair<Path, List<String>>?>(null) }
        val deleteFileDialog = remember { mutableStateOf<Pair<Path, List<String>>?>(null) }
        // Screen-local error text, separate from viewModel.errorMessage; the file handlers and the
        // delete coroutine write here and CompactInfoDialog shows it.
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val selectedPaths = remember { mutableStateOf(emptyList<Path>()) }

        // The lambdas capture the MutableState objects rather than their values, so remembering
        // the list once still writes to the live states. New File and New Folder clear
        // errorMessage first so an earlier error does not stay open over the new dialog.
        val contextMenuItems = remember {
            listOf(
                DirectorySheetOption("New File", R.drawable.new_file) { path, items ->
                    errorMessage.value = null
                    newFileDialog.value = path to items
                },
                DirectorySheetOption("New Folder", R.drawable.directory) { path, items ->
                    errorMessage.value = null
                    newFolderDialog.value = path to items
                },
                DirectorySheetOption("Delete", R.drawable.delete, OptionTint.Danger) { path, items ->
                    deleteFileDialog.value = path to items
                }
            )
        }

        // Same pattern as contextMenuItems; here Delete also clears errorMessage before opening
        // the confirmation.
        val renameDeleteItems = remember {
            listOf(
                DirectorySheetOption("Rename", R.drawable.rename) { path, items ->
                    errorMessage.value = null
                    renameDialog.value = path to items
                },
                DirectorySheetOption("Delete", R.drawable.delete, OptionTint.Danger) { path, items ->
                    errorMessage.value = null
                    deleteFileDialog.value = path to items
                }
            )
        }

        val colors = LocalEditorTheme.current.colors()
        val scope = rememberCoroutineScope()

        // Supplies the install progress and status used by the input overlay, InstallerDialogHost
        // and the library reload effect.
        val downloadViewModel: InstallerViewModel = getScreenModel()
        val installProgress by downloadViewModel.progress.collectAsState()
        val installStatus by downloadViewModel.status.collectAsState()

        val shortCuts = LocalShortCuts.current
        val libraryHost = LocalLibraryHost.current
        LocalPanelState.current.isOpen.collectAsState(false)

        val libraryRequests = libraryHost?.requests
        // LocalLibraryHost can be null, so attach and launch requests are only collected when a
        // host is provided.
        if (libraryRequests != null) {
            libraryRequests.CollectEvents(key = libraryHost) { request ->
                when (request) {
                    is LoadRequest.AttachRequest -> companionTab.handleAttach(request)
                    is LoadRequest.LaunchRequest -> companionTab.handleLaunch(request)
                }
            }
        }

        // Keyboard shortcuts
        shortCuts.shortCutEvents.CollectEvents(key = shortCuts) { event ->
            if (event is SystemShortCutEvent) {
                // Only SystemShortCutEvent values are handled; OPEN_FILE and SAVE_AS fall through
                // to Unit.
                when (event) {
                    is SystemShortCutEvent.CLOSE -> {
                        val tag = viewModel.logTag
                        Log.d(tag, "try closeCurrentTab")
                        // currentTab is null when no tab is open, and CLOSE then only logs.
                        val closeTab = viewModel.currentTab
                        Log.d(tag, "closeCurrentTab ${closeTab?.filePath}")
                        if (closeTab != null) {
                            viewModel.closeTab(closeTab)
                        }
                    }
                    is SystemShortCutEvent.NEW_FILE -> viewModel.addNewEmptyTab()
                    is SystemShortCutEvent.OPEN_FILE -> Unit
                    is SystemShortCutEvent.SAVE -> viewModel.saveActiveTab()
                    is SystemShortCutEvent.SAVE_AS -> Unit
                }
            }
        }

        // Input stays blocked while no auto-save state is loaded and an installation is running
        val showOverlay = remember(autoSaveState, installProgress) {
            // Example: autoSaveState null and progress Installing gives true and the overlay
            // blocks input; as soon as a non-null auto-save state arrives the result is false even
            // if installation continues. The remember keys recompute it only when either value
            // changes.
            autoSaveState == null &&
                (installProgress is InstallProgress.Preparing || installProgress is InstallProgress.Installing)
        }

        // The flow is collected inline; the dialog shows only a spinner, with empty title, text
        // and confirm slot, and dismissing it calls dismissDialog().
        if (companionTab.showDialog.collectAsState().value) {
            AlertDialog(
                onDismissRequest = { companionTab.dismissDialog() },
                confirmButton = {},
                icon = { CircularProgressIndicator() },
                title = {},
                text = {},
                containerColor = colors.dialogContainer
            )
        }

        // Keyed on the progress value, so the block reruns for each distinct progress and only a
        // Finished value reloads the library list.
        LaunchedEffect(installProgress) {
            Log.d("Installer", "Installation Progress $installProgress")
            // The libraries list was loaded before the first run's install; pip lists them now.
            if (installProgress is InstallProgress.Finished) companionTab.loadLibraries()
        }

        // isSaveLoaded makes the restore happen once: it is set before tabs are opened, so later
        // emissions of autoSaveState never replace the open tabs. While the state is still null
        // the flag stays false, so the first non-null emission triggers the restore; a saved state
        // with no tabs gets one blank tab instead.
        LaunchedEffect(autoSaveState) {
            Log.d("AutoSaveManager", "LaunchedEffect isSaveLoaded: ${viewModel.isSaveLoaded.value}")
            Log.d("AutoSaveManager", "LaunchedEffect autoSaveLoadState: ${autoSaveState?.openTabs?.size}")
            if (!viewModel.isSaveLoaded.value) {
                val savedState = autoSaveState
                if (savedState != null) {
                    viewModel.isSaveLoaded.value = true
                    if (savedState.openTabs.isNotEmpty()) {
                        openAutoSavedTabs(savedState, viewModel)
                    } else {
                        createTemporaryFile(viewModel)
                    }
                }
            }
        }

        InstallerDialogHost(installProgress, installStatus)

        // Reruns whenever the tab list value changes, logging each new list.
        LaunchedEffect(tabsState.value) {
            logTabs(tabsState)
        }

        // Remembered once; this anonymous subclass exposes companionTab's samples and loading
        // flags, and the same object is provided through LocalSampleEventSource so events raised
        // in child composables arrive in the collector below.
        val sampleEvents = remember {
            object : SampleEventSource() {
                override val samples = companionTab.samples
                override val isLoading = companionTab.isLoading
            }
        }
        val settings = LocalAppSettings.current

        sampleEvents.events.CollectEvents(key = sampleEvents) { event ->
            when (event) {
                is SampleEvent.OpenAsset -> {
                    // Extraction runs synchronously inside the collector; only the first path, in
                    // zip entry order, is opened, and an archive that yields no files makes the
                    // event return without effect.
                    val extracted = extractAsset(context, event.assetPath, event.outputPath)
                    val firstFile = extracted.firstOrNull() ?: return@CollectEvents
                    openExtractedFile(viewModel, Paths.get(firstFile), event.assetPath)
                }
                is SampleEvent.SampleClicked -> {
                    // Closing the drawer is launched in the remembered scope, which is tied to
                    // this composition, from the callback that openFileFromSamples receives.
                    viewModel.openFileFromSamples(event.sample) {
                        scope.launch { viewModel.drawerState.close() }
                    }
                }
            }
        }

        // The editor reads the purchase state the activity (a StateSource) publishes.
        CompositionLocalProvider(LocalSampleEventSource provides sampleEvents, LocalPurchaseState provides remember { PurchaseStateSource((context as billing.StateSource).state) }) {
            // EditorContent returns a composable lambda that is invoked here with currentComposer,
            // so its UI is emitted into this composition inside the provider and receives both
            // locals.
            EditorContent(
                viewModel,
                renameDeleteItems,
                contextMenuItems,
                companionState,
                colors,
                settings,
                tabsState,
                uiState,
                selectedPaths
            ).invoke(currentComposer, 0)
        }

        // Emitted after EditorContent so it is drawn on top; the clickable with no indication
        // consumes taps without a ripple, which is what blocks input.
        if (showOverlay) {
            // Translucent layer that swallows clicks
            Box(
                Modifier.fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.2f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
            )
        }

        // errorState decides visibility, while title and message are read straight from
        // viewModel.errorMessage.value; both come from the same flow.
        if (errorState.shown) {
            AlertDialog(
                onDismissRequest = { viewModel.dismissError() },
                confirmButton = {
                    TextButton(onClick = { viewModel.dismissError() }) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                icon = { Icon(Icons.Filled.Warning, contentDescription = null) },
                title = { Text(viewModel.errorMessage.value.title) },
                text = { Text(viewModel.errorMessage.value.message) },
                containerColor = colors.dialogContainer
            )
        }

        // Confirm and discard both receive the current closeDialogState, while tapping outside
        // only hides the dialog through dismissCloseDialog().
        if (closeDialogState.isShown) {
            ConfirmDialog(
                stringResource(R.string.exit),
                stringResource(2131951748),
                2131231065,
                stringResource(2131952029),
                stringResource(2131951749),
                onConfirm = { viewModel.onCloseDialogConfirm(closeDialogState) },
                onDismiss = { viewModel.onCloseDialogDiscard(closeDialogState) },
                onDismissRequest = { viewModel.dismissCloseDialog() }
            )
        }

        // Shown while a message is set; closing it resets the state to null, which removes the
        // dialog.
        errorMessage.value?.let { message ->
            CompactInfoDialog(message, null) { errorMessage.value = null }
        }

        // Only the path of the stored pair is used; the dialog state is cleared before the handler
        // runs, so the dialog closes even when creation fails and the failure is reported through
        // errorMessage.
        newFileDialog.value?.let {
            NameDialog(
                title = stringResource(2131951961),
                label = stringResource(2131951758),
                icon = R.drawable.new_file,
                confirmText = stringResource(2131951725),
                onConfirm = { name -> newFileDialog.value = null; CreateFileHandler(it.first, errorMessage)(name) },
                onDismiss = { newFileDialog.value = null }
            )
        }

        newFolderDialog.value?.let {
            NameDialog(
                title = stringResource(2131951962),
                label = stringResource(2131951759),
                icon = R.drawable.directory,
                confirmText = stringResource(2131951725),
                onConfirm = { name -> newFolderDialog.value = null; CreateFolderAction(it.first, errorMessage)(name) },
                onDismiss = { newFolderDialog.value = null }
            )
        }

        // The field is prefilled with the last name element of the selected path.
        renameDialog.value?.let { target ->
            val name = target.first.name
            NameDialog(
                title = stringResource(2131952016),
                initialValue = name,
                label = stringResource(2131951758),
                icon = R.drawable.rename,
                confirmText = stringResource(2131952015),
                onConfirm = { name -> renameDialog.value = null; RenameFileHandler(target.first, errorMessage)(name) },
                onDismiss = { renameDialog.value = null }
            )
        }

        // The title is chosen by checking the path on disk during composition, so a path that no
        // longer exists is labelled as a file. Deletion runs in a coroutine, and a Result.Error
        // with a null message falls back to "Error Deleting File".
        deleteFileDialog.value?.let { (path, items) ->
            val title = if (path.isDirectory()) "Delete Folder" else "Delete File"
            val message = "Are you sure you want to delete ${path.name}"
            ConfirmDialog(
                title,
                message,
                R.drawable.delete,
                confirmColor = MaterialTheme.colorScheme.error,
                confirmContentColor = MaterialTheme.colorScheme.onError,
                onConfirm = {
                    deleteFileDialog.value = null
                    scope.launch {
                        val result = deleteFiles(path, items)
                        if (result is Result.Error) {
                            errorMessage.value = result.message ?: "Error Deleting File"
                        }
                    }
                },
                onDismiss = { deleteFileDialog.value = null },
                onDismissRequest = { deleteFileDialog.value = null }
            )
        }
    }

    /**
     * Restores a saved session by replacing the tab list, setting the selected index and then
     * passing the current tab to the shared LanguageServerAdapter; currentTab is read only after
     * both assignments.
     */
    private fun openAutoSavedTabs(autoSaveState: AutoSaveState, viewModel: MainViewModel) {
        Log.d(
            "EditorScreen",
            "openAutoSavedTabs tabs:${autoSaveState.openTabs.size} index:${autoSaveState.selectedTabIndex}"
        )
        Log.d(viewModel.logTag, "openAutoSavedTabs")
        // toMutableStateList copies the saved tabs into a snapshot-state list, so later edits to
        // the list are observed by Compose.
        viewModel.tabs.value = autoSaveState.openTabs.toMutableStateList()
        viewModel.selectedTabIndex.intValue = autoSaveState.selectedTabIndex
        val currentTab = viewModel.currentTab
        if (currentTab != null) {
            val adapter = LanguageServerAdapter.instance
            Log.d("LanguageServerAdapter", "LanguageServerAdapter.instance: $adapter, ")
            adapter.openDocument(currentTab)
        }
    }

    /**
     * Fallback used when the saved state has no open tabs, giving the editor one empty tab.
     */
    private fun createTemporaryFile(viewModel: MainViewModel) {
        Log.d("EditorScreen", "createTemporaryFile")
        viewModel.addNewEmptyTab()
    }

    /**
     * Logs the tab count, then each tab's path and at most its first 100 characters of text.
     */
    private fun logTabs(tabs: State<List<EditorTabState>>) {
        Log.d("EditorScreen", "Tabs ${tabs.value.size}")
        for (tab in tabs.value) {
            Log.d("EditorScreen", "Tab ${tab.editorText.take(100)} of ${tab.filePath}")
        }
    }

    // Unpacks a zipped asset into a folder below outputPath and returns the extracted files
    private fun extractAsset(context: Context, assetPath: String, outputPath: String): List<String> {
        val folderName = N9.w_2.d0(N9.w_2.W('/', assetPath, ""))
        val outputDir = File(outputPath, folderName)
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        val extracted = ArrayList<String>()
        context.assets.open(assetPath).use { input ->
            ZipInputStream(input).use { zip ->
                while (true) {
                    // nextEntry returns null after the last entry, which ends the loop.
                    val entry = zip.nextEntry ?: break
                    // Entry names are resolved relative to outputDir, so nested names create
                    // matching subfolders.
                    val file = File(outputDir, entry.name)
                    // Directory entries are only created and never added to the result list.
                    if (entry.isDirectory) {
                        file.mkdirs()
                        continue
                    }
                    // Parent folders are created here too, because a file entry can come before,
                    // or without, its directory entry.
                    file.parentFile?.mkdirs()
                    // FileOutputStream truncates an existing file, so extracting the same asset
                    // again overwrites earlier copies.
                    FileOutputStream(file).use { output ->
                        zip.copyTo(output)
                    }
                    // Absolute paths are collected in entry order; openExtractedFile is given the
                    // first of them.
                    extracted.add(file.absolutePath)
                }
            }
        }
        return extracted
    }

    /**
     * A missing path or a non-regular file produces an error dialog, an IOException produces one
     * with its message, and viewModel.openFile is called after the try block in every case.
     */
    private fun openExtractedFile(viewModel: MainViewModel, path: Path, assetPath: String) {
        N9.w_2.d0(assetPath)
        try {
            val file = path.toFile()
            if (file.exists() && file.isFile) {
                s8.c_2.j(file)
            } else {
                viewModel.showError("File does not exist or is not a regular file.")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("FileOpening", "Error occurred while opening the file: ${e.message}")
            viewModel.showError("Error occurred while opening the file: ${e.message}")
        }
        viewModel.openFile(path.toString())
    }
}
