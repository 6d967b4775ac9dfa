package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Compose's collectAsState(initial, context) in the compiled form MainContent calls; bit 1 of
 * mask leaves context at its default.
 */
final class SnapshotStateKt {
    static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int mask) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, mask);
    }
}
