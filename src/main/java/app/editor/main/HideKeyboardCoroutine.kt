/*
 * When the drawer is open, hides the software keyboard and clears focus; otherwise does nothing.
 */
package app.editor.main

import androidx.compose.material3.DrawerState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

fun hideKeyboardCoroutine(
    drawerState: DrawerState,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
)
{
    val drawerOpen = drawerState.isOpen

    if (drawerOpen)
    {
        // A null controller skips hiding, but focus is still cleared.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
