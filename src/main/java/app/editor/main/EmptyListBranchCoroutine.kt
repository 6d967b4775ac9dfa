package app.editor.main

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.ui.directorysheet.DirectorySheetOption

@OptIn(ExperimentalMaterial3Api::class)
suspend fun emptyListBranchCoroutine(items: List<DirectorySheetOption>, panel: SheetState)
{
    // An empty list hides the sheet; any other list shows it.
    if (items.isEmpty())
        panel.hide()
    else
        panel.show()
}
