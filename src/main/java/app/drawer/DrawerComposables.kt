/*
 * Builds a side drawer in Jetpack Compose with a premium banner, a card describing the open editor
 * tab, a bar of five tab buttons and a pager that shows the chosen tab's screen. DrawerContent
 * owns the selected tab index as a MutableState. Tab buttons and an event-bus collector write that
 * index, and a LaunchedEffect scrolls the pager to match it. BottomDrawerSection marks each
 * TabItem as selected from the index just before TabLayout draws it. The pager appears only once
 * the terminal session flow reports true; until then a permissions screen fills the drawer.
 */
@file:JvmName("DrawerComposables")

package app.drawer

import android.os.Environment
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import billing.PurchaseState
import ixsato.CompanionState
import iiec.core.R
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import locals.LocalEditorTheme as LocalAppTheme
import locals.LocalTerminalController
import app.ui2.SizeConstants.thumbSize as BottomBarHeight
import app.viewmodel.MainViewModel as EditorViewModel
import java.nio.file.Path
import java.io.File

@Composable
fun DrawerContent(
    viewModel: EditorViewModel,
    onNewFile: () -> Unit,
    onClose: () -> Unit,
    onOpenFile: (Path) -> Unit,
    onShareClick: () -> Unit,
    onTextChanged: (Path) -> Unit,
    onRun: (Path) -> Unit,
    state: EditorTabState?,
    companionEvents: CompanionState,
    DrawerEventBus: EventChannelHolder,
    purchaseState: PurchaseState,
    onGetPremiumClick: () -> Unit,
    onShowPremiumInfoClick: () -> Unit,
) {
    val terminalController = LocalTerminalController.current
    val termSession by terminalController.getSessionFlow().collectAsState()
    // This is recomputed only when the tab state changes. A project tab uses the folder that holds
    // its file; a null filePath becomes an empty path, whose parent is null. Any other tab falls
    // back to external storage.
    val workingDirectory: File? = remember(state) {
        if (state != null && state.isProject()) {
            File(state.filePath ?: "").parentFile
        } else {
            // Fall back to external storage; null when it can't be created
            val storage = Environment.getExternalStorageDirectory()
            val dir = File(storage, "/")
            if (!dir.exists() && !dir.mkdirs()) null else storage
        }
    }

    var showMenu by remember { mutableStateOf(false) }
    val selectedTabIndex = remember { mutableStateOf(0) }

    // The effect is keyed on the bus, so the collector restarts when a different bus is passed and
    // is cancelled when the drawer leaves composition. It receives the index state itself, so
    // outside events can switch tabs.
    LaunchedEffect(DrawerEventBus) {
        DrawerTabCollector(DrawerEventBus, selectedTabIndex).collect()
    }

    val projectContent: @Composable () -> Unit = {
        ProjectScreen(viewModel, workingDirectory, onNewFile, onClose, onOpenFile, onTextChanged, onRun)
    }
    val assistantContent: @Composable () -> Unit = {
        AssistantTab(onGetPremiumClick) { showMenu = it }
    }
    val analysisContent: @Composable () -> Unit = { AnalysisScreen(onGetPremiumClick) }
    val toolsContent: @Composable () -> Unit = { ToolsTab(onTextChanged, onRun, onGetPremiumClick) }
    val settingsContent: @Composable () -> Unit = { app.ui.settings.SettingsScreen(onGetPremiumClick) }

    // The list is rebuilt whenever the selected index changes, as well as on directory or
    // companion changes, so each change yields fresh TabItem objects. Each item's onSelected
    // writes its own position, 0 to 4, which is also its page number in the pager.
    val tabs = remember(selectedTabIndex.value, workingDirectory, companionEvents) {
        listOf(
            TabItem("Project", R.drawable.ic_folder, { selectedTabIndex.value = 0 }, projectContent),
            TabItem("Assistant", R.drawable.ic_robot, { selectedTabIndex.value = 1 }, assistantContent),
            TabItem("Analysis", R.drawable.ic_view_list, { selectedTabIndex.value = 2 }, analysisContent),
            TabItem("Tools", R.drawable.ic_settings, { selectedTabIndex.value = 3 }, toolsContent),
            TabItem("Settings", R.drawable.ic_panel_close, { selectedTabIndex.value = 4 }, settingsContent),
        )
    }
    // The page count is read from the tab list, which gives five pages for the five tabs.
    val pagerState = rememberPagerState { tabs.size }

    // The width is 72 dp per tab, so 5 × 72 = 360 dp. That is the width BottomDrawerSection gives
    // each button, so the buttons exactly fill the drawer.
    Column(modifier = Modifier.width((tabs.size * 72).dp)) {
        val colors = LocalAppTheme.current.colors()
        // While showMenu is true on the Assistant tab (index 1), the premium row and the editor
        // card are left out, which gives the chat the freed height.
        val shown = showMenu && selectedTabIndex.value == 1
        if (shown) {
        } else {
            PremiumSection(purchaseState, onGetPremiumClick, onShowPremiumInfoClick)
            EditorInfoPanel(state, onShareClick)
        }
        BottomDrawerSection(tabs, selectedTabIndex.value)
        // The collected session value is used as a readiness flag that decides between the tab
        // pages and the permissions screen.
        if (termSession) {
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 9000,
                userScrollEnabled = false
            ) { page ->
                tabs[page].screen()
            }
            // User swiping is off, so this effect is the only thing that moves the pager. It jumps
            // without animation each time the index changes, whether the change comes from a tab
            // tap or from the event bus.
            LaunchedEffect(selectedTabIndex.value) {
                pagerState.scrollToPage(selectedTabIndex.value)
            }
        } else {
            // This screen shows until the session flag turns true, and its callback tells the
            // terminal controller that it is ready.
            PermissionsDrawerContent(
                Modifier.fillMaxSize().background(colors.surface).padding(16.dp)
            ) { terminalController.onTerminalReady() }
        }
    }
}

@Composable
fun PremiumSection(
    purchaseState: PurchaseState,
    onGetPremiumClick: () -> Unit,
    onPremiumClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppTheme.current.colors()
    // Only a subscription or the offline-features purchase counts as paid; every other
    // PurchaseState shows the basic row with the upgrade button.
    val isUserPaid = purchaseState is PurchaseState.Subscribed || purchaseState is PurchaseState.OfflineFeaturesPurchased
    if (!isUserPaid) {
        Row(
            modifier = modifier.fillMaxWidth().background(colors.surface).padding(horizontal = 16.dp).padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("BASIC ACCOUNT", fontSize = 14.sp, fontWeight = FontWeight.Medium, color = colors.text)
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(Brush.linearGradient(0f to colors.start, 1f to colors.end), RoundedCornerShape(12.dp))
                    .clickable { onGetPremiumClick() }
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) { Text("GET PREMIUM", fontSize = 14.sp, fontWeight = FontWeight.Medium, color = colors.premiumText) }
        }
    } else {
        // This branch runs only for the two paid states, so the label is either PREMIUM or OFFLINE
        // FEATURES.
        val label = if (purchaseState is PurchaseState.Subscribed) "PREMIUM" else if (purchaseState is PurchaseState.OfflineFeaturesPurchased) "OFFLINE FEATURES" else "BASIC"
        Row(
            modifier = modifier.fillMaxWidth().background(colors.surface).padding(horizontal = 16.dp).padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val style = TextStyle(brush = Brush.linearGradient(0f to colors.premiumStart, 1f to colors.premiumEnd))
            // The interaction source is remembered so the same one survives recomposition, and
            // with indication null the label responds to clicks without a ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Text(
                label,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                style = style,
                modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) { onPremiumClick() }
            )
        }
    }
}

@Composable
fun EditorInfoPanel(state: EditorTabState?, onShareClick: () -> Unit) {
    val colors = LocalAppTheme.current.colors()
    // The card keeps a fixed 180 dp height even when state is null, so the tab bar below stays in
    // place when no tab is open.
    Box(
        modifier = Modifier.fillMaxWidth().height(180.dp).background(colors.surface),
        contentAlignment = Alignment.Center
    ) {
        state?.let {
            // Temporary buffers show the word unsaved instead of a path, because they have no file
            // on disk yet.
            val path = if (it.isTemp) "unsaved" else it.filePath
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .background(colors.primary, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                IconButton(onClick = onShareClick, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(Icons.Default.Share, contentDescription = null, tint = colors.text)
                }
                Column(modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 12.dp)) {
                    Text(text = it.displayTitle, fontSize = 16.sp, color = colors.textPrimary, maxLines = 1)
                    Text(path, Modifier.fillMaxWidth(0.7f), colors.text, fontSize = 12.sp, textAlign = TextAlign.Start)
                    Text(text = "Line ${it.displayLine + 1}/${it.displayLines}", fontSize = 12.sp, color = colors.text, maxLines = 1)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = "Column ${it.displayColumn + 1}", fontSize = 12.sp, color = colors.text, maxLines = 1)
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }
}

@Composable
fun BottomDrawerSection(tabs: List<TabItem>, selectedTabIndex: Int) {
    val colors = LocalAppTheme.current.colors()
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(BottomBarHeight).background(colors.surface),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = false
    ) {
        // The flag is written just before TabLayout reads it, so the highlight always follows the
        // index passed in here rather than any value left from an earlier pass.
        itemsIndexed(tabs) { index, item ->
            item.selected = index == selectedTabIndex
            TabLayout(item, Modifier.width(72.dp))
        }
    }
}

@Composable
fun TabLayout(item: TabItem, modifier: Modifier) {
    val colors = LocalAppTheme.current.colors()
    // The selected tab takes the primary colour, and its icon and label switch to onPrimary so
    // they stay readable against it.
    val bg = if (item.selected) colors.primary else colors.surface
    val interactionSource = remember { MutableInteractionSource() }
    // A tap passes the item itself to its onSelected. In DrawerContent that writes the tab's
    // position into the shared index, which recomposes the bar and triggers the pager scroll.
    Box(
        modifier = modifier.then(
            Modifier
                .fillMaxHeight()
                .background(bg)
                .clickable(interactionSource = interactionSource, indication = null) { item.onSelected(item) }
        ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = item.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(if (item.selected) colors.onPrimary else colors.onSurface)
            )
            Text(text = item.title, fontSize = 10.sp, color = if (item.selected) colors.onPrimary else colors.onSurface, maxLines = 1)
        }
    }
}

/** Selects the drawer tab at index. */
fun setTabIndex(index: Int, state: androidx.compose.runtime.MutableState<Int>) {
    // When given DrawerContent's index state, this write has the same effect as tapping a tab: the
    // bar highlight moves and the pager scrolls to that page.
    state.value = index
}

/** The Assistant tab: the companion chat; [onFocus] tells whether its input has focus. */
@Composable
fun AssistantTab(onGetPremiumClick: () -> Unit, onFocus: (Boolean) -> Unit) =
    ixsato.CompanionScreenTop(onGetPremiumClick, ixsato.FocusChangedHandler(onFocus))

/** The Tools tab: samples and libraries. */
@Composable
fun ToolsTab(onTextChanged: (Path) -> Unit, onRun: (Path) -> Unit, onGetPremiumClick: () -> Unit) =
    app.compose.DownloadScreen(onTextChanged, onRun, onGetPremiumClick)
