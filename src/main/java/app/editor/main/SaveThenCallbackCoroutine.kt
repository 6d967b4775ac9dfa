package app.editor.main

import ui.dialogs.SnackBarState
import X.m3_2

suspend fun saveThenCallbackCoroutine(loadingState: SnackBarState, store: m3_2, onDone: () -> Unit)
{
    // When the snackbar isn't shown, neither store.b nor onDone runs.
    if (loadingState.shown)
    {
        store.b(loadingState.message)
        onDone()
    }
}
