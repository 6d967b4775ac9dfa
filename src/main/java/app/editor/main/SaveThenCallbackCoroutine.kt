package app.editor.main

import ui.dialogs.SnackBarState
import androidx.compose.material3.SnackbarHostState

suspend fun saveThenCallbackCoroutine(loadingState: SnackBarState, store: SnackbarHostState, onDone: () -> Unit)
{
    // When the snackbar isn't shown, neither showSnackbar nor onDone runs.
    if (loadingState.shown)
    {
        store.showSnackbar(loadingState.message)
        onDone()
    }
}
