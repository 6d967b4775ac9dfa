package app.editor.main

import androidx.compose.material3.DrawerState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.compositionlocals.LocalEditorSettings
import app.editor2.EditorScreen
import app.editor2.EditorShimmerPlaceholder
import editor.findreplace.FindReplaceState
import app.viewmodel.MainViewModel
import editor.theme.AppTheme
import ixsato.CompanionState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import app.lifecycle2.ActionOwner

/**
 * Renders the primary content area of the application.
 *
 * It displays the tab bar and either the code editor for the active tab or a
 * shimmer placeholder if no tab is currently active.
 *
 * @param editorConfig The theme providing the background color of the content area.
 * @param tabBarState The scroll state of the tab bar.
 * @param tabs The list of open editor tabs.
 * @param editorViewModel The view model for editor operations.
 * @param onTabClick The callback of the trailing item of the tab bar.
 * @param fileState The state managing the find and replace visibility.
 * @param errorPanel The state managing the GPT companion panel.
 * @param onRunCode The callback to execute the code.
 * @param hostState The state passed on to the code editor.
 * @param contentPadding The padding insets to apply to the main content area.
 * @param listener The action owner used by the code editor.
 */
@Composable
fun MainScreenContent(
    editorConfig: AppTheme,
    tabBarState: LazyListState,
    tabs: List<EditorTabState>,
    editorViewModel: MainViewModel,
    onTabClick: () -> Unit,
    fileState: FindReplaceState,
    errorPanel: CompanionState,
    onRunCode: () -> Unit,
    hostState: DrawerState,
    contentPadding: PaddingValues,
    listener: ActionOwner,
) {
    // The background is applied before the padding, so it fills the inset area too, while the
    // children are laid out inside the insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(editorConfig.backgroundColor)
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Tab Bar Panel
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .heightIn(max = 56.dp)
                .zIndex(3f),
            state = tabBarState,
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tab bar is capped at 56dp and drawn at zIndex 3, so anything drawn past its
            // bounds stays above the editor below. onTabClick reaches only the trailing close
            // item.
            LazyRowTabsContent(tabs, editorViewModel, onTabClick)
        }

        // Code Editor Panel
        editorViewModel.selectedTab()?.let { activeTab ->
            EditorScreen(
                editorViewModel = editorViewModel,
                modifier = Modifier.fillMaxSize().clipToBounds(),
                tab = activeTab,
                fileState = fileState,
                errorPanel = errorPanel,
                onRunCode = onRunCode,
                hostState = hostState,
                onAction = { listener.onAction() },
            )
        } ?: run {
            // When no tab is active, a shimmer placeholder fills the space instead of the editor.
            val editorSettings = LocalEditorSettings.current
            // The placeholder uses the editor's font size and family, so its lines match the text
            // that appears once a tab opens.
            EditorShimmerPlaceholder(
                fontSize = editorSettings.fontSize,
                fontFamily = editorSettings.font.fontFamily,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
