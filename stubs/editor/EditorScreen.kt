// Stands in for editor/EditorScreen.kt, the editor start screen that app.ui2.ShortcutsContent
// hands to the navigator, while that file is not built yet (its EditorContent ->
// app.editor.main.MainScreenKt chain is still being brought in). It shows nothing. Delete this
// file when editor/EditorScreen.kt leaves src/build/not-built.txt.
package editor

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

class EditorScreen : Screen {
    @Composable
    override fun Content() {
    }
}
