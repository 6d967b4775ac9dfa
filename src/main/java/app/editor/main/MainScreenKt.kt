/*
 * Builds the editor's main screen: a modal navigation drawer whose content is the file drawer and
 * whose body is the editor, plus a directory bottom sheet and several dialogs. The view model
 * supplies the drawer state, active tab index, current tab, alert and save-as flows, and the
 * caller supplies tabs, sheet items, snackbar state and callbacks. Launched effects react to these
 * by showing snackbars, scrolling the tab row, opening the sheet, hiding the keyboard and closing
 * the drawer on companion events. Drawer and dialog callbacks record the chosen path locally and
 * hand it back through the caller's lambdas. TopBar is a separate app bar with a menu button and a
 * play button.
 */
@file:JvmName("MainScreenKt")

package app.editor.main

import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.drawer.DrawerContent
import app.compositionlocals.LocalEditorSettings
import app.ui.directorysheet.DirectorySheet
import app.ui.directorysheet.DirectorySheetOption
import androidx.compose.ui.platform.LocalWindowInfo
import app.locals.LocalAppTheme
import locals.LocalPurchaseState as LocalBillingManager
import app.viewmodel.MainViewModel
import billing.PurchaseState
import editor.findreplace.FindReplaceState
import app.drawer.EventChannelHolder
import ixsato.CompanionState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import kotlinx.coroutines.launch
import ui.dialogs.DirectoryTreeDialog
import ui.dialogs.TreeTargetType as PickerMode
import ui.dialogs.SnackBarState
import java.nio.file.Path

/**
 * Stateless toward its caller: every file, folder, save and run action is forwarded through the
 * lambda parameters, while screen-local state such as the selected path, find/replace state and
 * purchase-dialog flag lives in remember blocks here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    viewModel: MainViewModel,
    tabs: List<EditorTabState>,
    onCreateFile: (Path) -> Unit,
    onCreateFolder: (Path) -> Unit,
    bottomSheetItems: List<Any>,
    onBottomSheetDismiss: () -> Unit,
    onOpenFile: () -> Unit,
    onOpenDrawer: () -> Unit,
    onSave: (Path) -> Unit,
    showSnackBarstate: SnackBarState,
    onDismiss: () -> Unit,
    companionEvents: CompanionState,
    onRun: () -> Unit,
    onAction: () -> Unit
) {
    // Taken from the view model, so the drawer gestures, the back handler and the companion-event
    // collector all open and close the same instance.
    val drawerState = viewModel.drawerState
    LaunchedEffect(drawerState.isOpen) {}
    val scope = rememberCoroutineScope()

    val activeTabIndex = viewModel.activeTabIndex
    // Read on each recomposition; the effect below is keyed on the same index, so it restarts with
    // the fresh value whenever the active tab changes.
    val tabIndex = activeTabIndex.intValue

    val currentTab: EditorTabState? = viewModel.currentTab
    // Coroutines launched here are cancelled when MainScreen leaves composition.
    val tabScope = rememberCoroutineScope()

    // The drawer can only be swiped open while no tab is shown, or closed while it is open.
    val gesturesEnabled by remember(drawerState, tabs) {
        // For example, with no tabs the result is true; with two tabs and the drawer closed it is
        // false, so horizontal swipes over the editor do not pull the drawer out.
        derivedStateOf { tabs.isEmpty() || drawerState.isOpen }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val tabListState = rememberLazyListState()
    val editorSettings = LocalEditorSettings.current
    val snackbarHostState = remember { SnackbarHostState() }
    LocalAppTheme.current.colors()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val findReplaceState = remember { FindReplaceState() }
    val eventChannel = remember { EventChannelHolder() }
    val showPurchaseDialog = remember { mutableStateOf(false) }
    val windowInfo = LocalWindowInfo.current
    val colors = LocalAppTheme.current.colors()
    // Starts as Loading until the billing flow emits; while Loading, the purchase dialog below
    // draws nothing even if its flag is set.
    val purchaseState = LocalBillingManager.current.flow.collectAsState(initial = PurchaseState.Loading)

    // onDismiss runs only after showSnackbar returns, when the snackbar is dismissed or times out;
    // if shown changes first, the effect is cancelled and onDismiss is skipped.
    LaunchedEffect(showSnackBarstate.shown) {
        if (showSnackBarstate.shown) {
            snackbarHostState.showSnackbar(showSnackBarstate.message)
            onDismiss()
        }
    }

    // Hide the keyboard and drop focus whenever the drawer opens or closes.
    LaunchedEffect(drawerState.currentValue) {
        // Keyed on the drawer's settled value, so it also runs once on first composition, not only
        // on later drawer changes.
        keyboardController?.hide()
        focusManager.clearFocus()
    }

    val previousTabCount = remember { mutableStateOf(tabs.size) }
    // Restarts when the active index or the tab count changes; the range check skips out-of-range
    // indexes, e.g. index 3 with three tabs, so the scroll never targets a missing item.
    LaunchedEffect(activeTabIndex.intValue, tabs.size) {
        previousTabCount.value = tabs.size
        if (tabIndex in tabs.indices) {
            tabScope.launch { tabListState.animateScrollToItem(tabIndex) }
        }
    }

    // Only opens the sheet; an empty list does nothing here, so hiding is left to the sheet and
    // its dismiss callback.
    LaunchedEffect(bottomSheetItems) {
        if (bottomSheetItems.isNotEmpty()) {
            sheetState.show()
        }
    }

    // Collects for as long as the same CompanionState instance is passed; each event is handled in
    // its own coroutine so the collector keeps receiving while the drawer animates closed and
    // Refresh is emitted to the drawer's event channel.
    LaunchedEffect(companionEvents) {
        companionEvents.events.collect { event ->
            tabScope.launch {
                drawerState.close()
                eventChannel.events.emit(EventChannelHolder.Event.Refresh)
            }
        }
    }

    // Enabled only while the drawer is open, so a back press first closes the drawer; when closed,
    // back falls through to other handlers.
    BackHandler(enabled = drawerState.isOpen) {
        tabScope.launch { drawerState.close() }
    }

    // The drawer's long-clicked file or folder; the sheet's options act on it.
    val selectedSavePath = remember { mutableStateOf<Path?>(null) }
    // The sheet receives whatever path the create-file or create-folder drawer callbacks stored
    // last, because those callbacks set selectedSavePath before forwarding to the caller.
    DirectorySheet(bottomSheetItems as List<DirectorySheetOption>, sheetState, selectedSavePath.value, { onBottomSheetDismiss() })

    ModalNavigationDrawer(
        drawerContent = {
            DrawerContent(
                viewModel,
                RunThenLaunchA(onOpenFile, scope, drawerState) as () -> Unit,
                RunThenLaunchB(onOpenDrawer, scope, drawerState) as () -> Unit,
                PathFilterCallback(onSave as (Path) -> Boolean, scope, drawerState),
                onAction,
                { selectedSavePath.value = it; onCreateFile(it) },
                { selectedSavePath.value = it; onCreateFolder(it) },
                currentTab, companionEvents, eventChannel, purchaseState.value,
                LoadThenLaunch(cafe.adriel.voyager.navigator.LocalNavigator.current!!, scope, drawerState) as () -> Unit,
                SetFlagThenLaunch(scope, showPurchaseDialog, drawerState) as () -> Unit
            )
        },
        drawerState = drawerState,
        gesturesEnabled = gesturesEnabled
    ) {
        EditorContent(
            scope,
            drawerState,
            viewModel,
            editorSettings,
            currentTab,
            findReplaceState,
            snackbarHostState,
            showSnackBarstate,
            colors,
            tabListState,
            tabs,
            onOpenFile,
            companionEvents,
            onRun,
            windowInfo
        )
    }

    // The flag alone is not enough: the dialog appears only for Subscribed or
    // OfflineFeaturesPurchased, otherwise the flag stays true and nothing is drawn.
    if (showPurchaseDialog.value) {
        val purchase = purchaseState.value
        if (purchase is PurchaseState.Subscribed || purchase is PurchaseState.OfflineFeaturesPurchased) {
            AlertDialog(
                onDismissRequest = { showPurchaseDialog.value = false },
                confirmButton = {},
                title = { PurchaseDialogTitle(colors) },
                text = { PurchaseDialogText(colors, purchaseState) },
                containerColor = colors.surface
            )
        }
    }

    // The view model's alert (a file over the size limit): its title and message until dismissed.
    val alert = viewModel.alertState.collectAsState().value
    // Dismissing replaces the state with a fresh default AlertState instead of editing the current
    // one.
    if (alert.shown) {
        AlertDialog(
            onDismissRequest = { viewModel.alertState.value = MainViewModel.AlertState() },
            confirmButton = {},
            title = { Text(alert.title) },
            text = { Text(alert.message) }
        )
    }

    if (viewModel.showSaveAs.collectAsState().value) {
        val context = LocalContext.current
        // Two browsing roots: the app's data directory labelled Home and the external storage
        // directory labelled Internal storage.
        val roots = listOfNotNull(
            context.dataDir.toPath() to "Home",
            Environment.getExternalStorageDirectory().toPath() to "Internal storage"
        )
        // The file name is the title of the tab being saved (the current tab unless saveTab named
        // one). Choosing a location passes the directory and that name to saveAs.
        DirectoryTreeDialog(
            roots,
            PickerMode.Directory,
            "Save As",
            "Select save location",
            "Save in",
            onDismiss = { viewModel.hideSaveAs() },
            onNodeLongClick = onCreateFile,
            onFolderLongClick = onCreateFolder,
            onFilePicked = { directory, _ -> viewModel.saveAs(directory, (viewModel.saveAsTab?.first ?: currentTab)?.title ?: "") }
        )
    }
}

/**
 * A fixed 56 dp app bar; the menu icon is tinted with the theme's onSurface colour, the play icon
 * keeps the default tint, and neither icon has a content description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(onOpenDrawer: () -> Unit, onAction: () -> Unit) {
    val theme = LocalAppTheme.current
    TopAppBar(
        title = { TopBarTitle() },
        modifier = Modifier.height(56.dp),
        navigationIcon = {
            IconButton(onClick = onOpenDrawer) {
                Icon(Icons.Default.Menu, contentDescription = null, tint = theme.colors().onSurface)
            }
        },
        actions = {
            IconButton(onClick = onAction) {
                Icon(Icons.Default.PlayArrow, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = theme.colors().surface)
    )
}
