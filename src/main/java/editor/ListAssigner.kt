/*
 * Replaces the option list held in state with the fixed list given to the constructor.
 */
package editor

import androidx.compose.runtime.MutableState
import app.ui.directorysheet.DirectorySheetOption
import java.nio.file.Path

class ListAssigner(
    private val items: MutableList<DirectorySheetOption>,
    private val state: MutableState<MutableList<DirectorySheetOption>>,
) : (Path) -> Unit {
    override fun invoke(path: Path) {
        // The path argument is ignored, and state takes the same list instance as items.
        state.value = items
    }
}
