/*
 * Records whether the save dialog is showing and which editor tab it concerns.
 */
package ui.dialogs

import iiec.core.Ui.CodeEditor.Screens.EditorTabState

data class SaveDialogState(
    @JvmField val isShown: Boolean = false,
    @JvmField val currentTab: EditorTabState? = null
)
