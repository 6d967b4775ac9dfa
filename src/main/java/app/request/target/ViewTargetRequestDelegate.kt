/*
 * Ties an image request for a view target to the lifecycle and to the view's request manager.
 * start registers this delegate with the lifecycle, along with any target that observes the
 * lifecycle. It then installs the delegate on the manager, which disposes of the previous
 * delegate. dispose cancels the job and removes those observers. Lifecycle destruction goes
 * through the manager's dispose.
 */
package app.request.target

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil3.ImageLoader
import coil3.target.ViewTarget
import coil3.util.awaitStarted
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

internal class ViewTargetRequestDelegate(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    val target: ViewTarget<*>,
    val lifecycle: Lifecycle,
    val job: Job,
) : RequestDelegate, DefaultLifecycleObserver {

    // START: RequestDelegate

    override fun start() {
        lifecycle.addObserver(this)
        if (target is LifecycleObserver) {
            lifecycle.removeObserver(target)
            lifecycle.addObserver(target)
        }
        target.view.getRequestManager().setDelegate(this)
    }

    override fun restart() {
        if (target.view.isAttachedToWindow) {
            return
        } else {
            target.view.getRequestManager().setDelegate(this)
            // With a detached view, the delegate stays on the manager so that its attach listener
            // can run the request again, and this request is cancelled.
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

    override suspend fun awaitAttach() {
        lifecycle.awaitStarted()
    }

    // END: RequestDelegate

    fun dispose() {
        job.cancel()
        if (target is LifecycleObserver) {
            lifecycle.removeObserver(target)
        }
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        target.view.getRequestManager().dispose()
    }
}
