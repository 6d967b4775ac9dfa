package app.editor2

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import app.viewmodel.MainViewModel
import editor.findreplace.FindReplaceState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import ixsato.CompanionState

/**
 * The editor of the main screen's active tab (Editor under the main screen's argument names);
 * onRunCode runs when a go-to-line fails.
 */
@Composable
fun EditorScreen(
    editorViewModel: MainViewModel,
    modifier: Modifier,
    tab: EditorTabState,
    fileState: FindReplaceState,
    errorPanel: CompanionState,
    onRunCode: () -> Unit,
    hostState: DrawerState,
    onAction: () -> Unit,
) = Editor(editorViewModel, modifier, tab, fileState, errorPanel, onRunCode, hostState, onAction)

/**
 * The placeholder shown while no tab is open, sized from the editor's font size.
 */
@Composable
fun EditorShimmerPlaceholder(fontSize: State<Int>, fontFamily: FontFamily?, modifier: Modifier) =
    ShimmerPlaceholder(fontSize, editor.theme.ColorScheme.Default.id, modifier)
