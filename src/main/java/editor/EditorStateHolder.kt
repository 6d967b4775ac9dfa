package editor

import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Editor-wide state the view model reports to; holds the tab that was saved last.
 */
object EditorStateHolder {
    val lastSavedTab = MutableStateFlow<EditorTabState?>(null)

    suspend fun onTabSaved(tab: EditorTabState) {
        lastSavedTab.emit(tab)
    }
}
