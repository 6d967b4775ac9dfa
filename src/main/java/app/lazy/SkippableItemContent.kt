/*
 * Wraps one lazy item's content so Compose can skip it. When the changed flags report nothing new
 * and the composer allows it, the group is skipped. Otherwise the content runs with its item and
 * index, wrapped in trace events while tracing is on.
 */
package app.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SkippableItemContent(
    private val index: Int,
    private val itemContent: LazyItemContent,
    private val item: Any?
) : (Composer, Int) -> Unit {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // With changed = 2 the low two bits equal 2, so the first argument is false and skipping
        // is possible; 0 or 1 in those bits forces execution.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    980966366, changed, -1,
                    "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:129)"
                )
            }
            itemContent.content(item, composer, index)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
