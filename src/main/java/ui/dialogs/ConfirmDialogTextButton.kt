package ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the cancel TextButton in ConfirmDialog
fun ConfirmDialogTextButton(text: String): @Composable RowScope.() -> Unit = {
    Text(text = text)
}
