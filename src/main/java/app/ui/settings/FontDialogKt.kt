/*
 * Shows an alert dialog for choosing the editor font size, but only while show is true, reading
 * the current size from LocalEditorSettings. The current size is remembered as the starting
 * selection and passed to the confirm button as a mutable state. A lazy list state is kept so the
 * scroll effect and the list body share one scroll position.
 */
@file:JvmName("FontDialogKt")

package app.ui.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import locals.LocalEditorSettings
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
    if (!show) return

    val settings: EditorSettingsData = LocalEditorSettings.current
    val selectedFont = remember { mutableStateOf(settings.fontSize.value) }
    val listState: LazyListState = rememberLazyListState()

    // Keyed on the stored font size, so the scroll effect runs again with the same list state
    // whenever that setting changes.
    LaunchedEffect(settings.fontSize.value) {
        FontDialogScrollEffect(settings, listState)
    }

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            FontDialogContent(onFontSelected, onDismissRequest, selectedFont as MutableState<Number>).invoke(currentComposer, 0)
        },
        title = FontDialogLambdas.fontDialogLambda,
        text = {
            FontDialogContent2(listState, onFontSelected, onDismissRequest, settings).invoke()
        }
    )
}
