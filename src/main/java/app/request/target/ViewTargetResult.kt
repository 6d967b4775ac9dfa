package app.request.target

import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Holds the deferred result of a request for a given [View].
 */
class ViewTargetResult(
    val view: View,
    @Volatile var deferred: CompletableDeferred<ImageResult>
) : RequestHandle {
    /**
     * Reads the current deferred, so reassigning `deferred` changes what `job` returns.
     */
    override val job: Deferred<ImageResult>
        get() = deferred
}
