package app.editor.main

import X.Y2_2
import app.ui.directorysheet.DirectorySheetOption

suspend fun emptyListBranchCoroutine(items: List<DirectorySheetOption>, panel: Y2_2)
{
    // An empty list calls b(); any other list calls d().
    if (items.isEmpty())
        panel.b()
    else
        panel.d()
}
