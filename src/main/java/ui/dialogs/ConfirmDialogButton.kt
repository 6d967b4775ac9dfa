package ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the confirm Button in ConfirmDialog
fun ConfirmDialogButton(text: String): @Composable RowScope.() -> Unit = {
    Text(text = text)
}
