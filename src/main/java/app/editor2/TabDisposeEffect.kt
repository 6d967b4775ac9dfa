/*
 * Runs when the editor leaves composition. It saves the editor's text, caret and vertical scroll
 * into the currently selected tab, detaches the tab listener, releases the editor and clears
 * owner.currentTab.
 */
package app.editor2

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import app.viewmodel.MainViewModel

class TabDisposeEffect(
    private val tab: EditorTabState,
    private val owner: MainViewModel,
    private val editorState: MutableState<AppCodeEditor?>
) : DisposableEffectResult {

    override fun dispose() {
        Log.d("EditorScreen", "onDispose\ntab:${tab.filePath}\nctab: ${owner.selectedTab()?.filePath}")
        // The state goes to owner.selectedTab(), not to the tab this effect was built for; the log
        // above prints both because they can differ.
        editorState.value?.let { editor ->
            owner.selectedTab()?.let { ctab ->
                ctab.editorText = editor.text.toString()
                ctab.cursorIndex = editor.selectionStartIndex
                ctab.scrollPosition = editor.scroller.currY
            }
        }

        editorState.value?.tabListener = null

        // currentTab is reset after release, so the next TabSelectedEffectCoroutine finds no
        // current tab and skips saving editor state into one.
        editorState.value?.release()
        // forget the tab last shown in the editor
        owner.currentTab = null
    }
}
