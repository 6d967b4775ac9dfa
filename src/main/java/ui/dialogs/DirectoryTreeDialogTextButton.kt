package ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of a TextButton in the directory tree dialog
fun DirectoryTreeDialogTextButton(text: String): @Composable RowScope.() -> Unit = {
    Text(text = text)
}
