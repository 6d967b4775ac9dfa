package app.editor.main

import X.F0_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

fun hideKeyboardCoroutine(
    drawerState: F0_2,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
)
{
    val drawerOpen = drawerState.d()

    if (drawerOpen)
    {
        // A null controller skips hiding; focus is cleared either way.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
