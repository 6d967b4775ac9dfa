package app.editor.main

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.codeeditor.ui.MainBottomBar
import app.editor.settings.EditorSettingsData
import app.lifecycle2.ActionOwner
import app.locals.LocalAppTheme
import app.viewmodel.MainViewModel
import billing.PurchaseState
import cafe.adriel.voyager.navigator.LocalNavigator
import editor.findreplace.FindReplaceState
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import ixsato.CompanionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.actions.ComposeContent
import ui.dialogs.SnackBarState

/**
 * The editor's Scaffold (MainScreenContent3 in Kotlin): the top bar (menu opens the drawer, run),
 * the bottom bar of the current tab (undo/redo, find/replace), the themed snackbar host, and the
 * tab row with the editor. The editor's upgrade action pushes the paywall.
 */
@Composable
fun EditorContent(
    scope: CoroutineScope,
    drawerState: DrawerState,
    viewModel: MainViewModel,
    editorSettings: EditorSettingsData,
    currentTab: EditorTabState?,
    findReplaceState: FindReplaceState,
    snackbarHostState: SnackbarHostState,
    snackBarState: SnackBarState,
    colors: AppTheme,
    tabListState: LazyListState,
    tabs: List<EditorTabState>,
    onOpenFile: () -> Unit,
    companionState: CompanionState,
    onRun: () -> Unit,
    windowInfo: WindowInfo,
) {
    val navigator = LocalNavigator.current
    // Run (the top bar's action) hands the open tab to the activity, which runs its file in the
    // terminal. The file gets what the tab shows first: a file tab is saved; a new tab's temp file
    // takes the editor's text (else the tab's cache) and the tab stays unsaved.
    val activity = androidx.compose.ui.platform.LocalContext.current as? actions.EditorSaveListener
    Scaffold(
        topBar = { TopBar({ scope.launch { drawerState.open() } }, { currentTab?.let { tab ->
            if (!tab.isTemp) viewModel.doRealSave(tab, app.viewmodel.EmptyCallback(), null)
            else java.io.File(tab.filePath).writeText(tab.editorContent?.toString() ?: tab.editorText)
            activity?.onEditorTabState(tab)
        } }) },
        bottomBar = {
            currentTab?.let { tab ->
                MainBottomBar(Modifier, tab.displayLines, tab.canUndo, true, { tab.shouldUndo = true }, { tab.shouldRedo = true }, findReplaceState)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) { SnackbarHostContent(it, snackBarState) } },
    ) { padding ->
        MainScreenContent(colors, tabListState, tabs, viewModel, onOpenFile, findReplaceState, companionState, onRun, drawerState, padding, ActionOwner { navigator?.push(ComposeContent()) })
    }
}

/** The top bar's title: the app's name. */
@Composable
fun TopBarTitle() {
    Text(stringResource(iiec.R.string.app_name), color = LocalAppTheme.current.colors().textColor)
}

/** Title of the purchase dialog (PremiumStatusText). */
@Composable
fun PurchaseDialogTitle(colors: AppTheme) {
    Text("Premium status", color = colors.textColor, fontSize = 20.sp)
}

/** Body of the purchase dialog (PremiumInfoText): the tier and the companion requests left. */
@Composable
fun PurchaseDialogText(colors: AppTheme, purchaseState: State<PurchaseState>) {
    val purchase = purchaseState.value
    val tier = if (purchase is PurchaseState.Subscribed) "PREMIUM" else if (purchase is PurchaseState.OfflineFeaturesPurchased) "OFFLINE FEATURES" else "BASIC"
    Text("Premium: " + tier + "\nCompanion requests left: " + app.ktor.gpt.KtorGPT.requestsLeft.intValue, color = colors.textColor, fontSize = 14.sp)
}
