package app.ui.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.editor.settings.EditorSettingsData

/**
 * Font size selection dialog
 */
@Composable
fun FontDialog(
    onDismissRequest: () -> Unit,
    onFontSelected: (Int) -> Unit,
    show: Boolean
) {
    // Returning while hidden drops the remembered state, so reopening reads the current size
    // again.
    if (!show) return

    val settings: EditorSettingsData = LocalEditorSettings.current
    // Captured once when the dialog opens; later settings changes do not update it.
    val selectedFont = remember { mutableStateOf(settings.getFontSize()) }
    val listState: LazyListState = rememberLazyListState()

    // Keyed on the stored size, so the scroll reruns only when that size changes.
    LaunchedEffect(settings.getFontSize()) {
        scrollToSelectedFont(settings, listState)
    }

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            FontDialogContent(
                onFontSelected = onFontSelected,
                onDismissRequest = onDismissRequest,
                selectedFont = selectedFont
            )
        },
        title = FontDialogLambdas.title,
        text = {
            FontDialogContent2(listState, onFontSelected, onDismissRequest, settings)
        }
    )
}
