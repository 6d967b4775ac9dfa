package ui.dialogs

import iiec.core.Ui.CodeEditor.Screens.EditorTabState

/**
 * The defaults are the hidden state with no tab attached.
 */
data class SaveDialogState(
    val isShown: Boolean = false,
    val currentTab: EditorTabState? = null
)
