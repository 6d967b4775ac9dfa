package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow while in composition; a new key restarts the collection.
 */
@Composable
fun <T> Flow<T>.CollectEvents(key: Any?, onEvent: suspend (T) -> Unit) {
    LaunchedEffect(key) { collect { onEvent(it) } }
}
