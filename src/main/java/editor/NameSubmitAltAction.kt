/*
 * Forwards a submitted name to the callback stored in the dialog pair and ignores the pair's path.
 */
package editor

import androidx.compose.runtime.MutableState
import java.nio.file.Path

class NameSubmitAltAction(
    private val callback: Pair<Path, (String) -> Unit>,
    private val errorState: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // Clearing first removes the old message, and the callback may then set a new one.
        errorState.value = null
        val (_, createFileMethod) = callback
        createFileMethod(name)
    }
}
