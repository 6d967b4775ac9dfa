package editor

import androidx.compose.runtime.MutableState
import java.nio.file.Path

/**
 * The path argument is ignored; state always receives the list captured at construction.
 */
class ListAssigner(
    private val items: MutableList<FileOrProject>,
    private val state: MutableState<MutableList<FileOrProject>>,
) : (Path) -> Unit {
    override fun invoke(path: Path) {
        state.value = items
    }
}
