package ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of a Button in the directory tree dialog
fun DirectoryTreeDialogButton(text: String): @Composable RowScope.() -> Unit = {
    Text(text = text)
}
