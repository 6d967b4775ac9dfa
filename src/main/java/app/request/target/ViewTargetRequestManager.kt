/*
 * One instance per view listens to attach state and holds the current request delegate. Attaching
 * runs the held delegate's request again on the image loader's scope and sets restarted. Detaching
 * disposes of the delegate, and installing a new delegate disposes of the old one first.
 */
package app.request.target

import android.view.View
import coil3.attachJob
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class ViewTargetRequestManager(
    private val view: View,
) : View.OnAttachStateChangeListener {
    var result: ViewTargetResult? = null
    var job: Job? = null
    var delegate: ViewTargetRequestDelegate? = null
    var restarted = false

    override fun onViewAttachedToWindow(view: View) {
        val delegate = delegate ?: return
        restarted = true
        // Run the delegate's request again now that the view is attached.
        val imageLoader = delegate.imageLoader
        val request = delegate.request
        attachJob(request, imageLoader.scope.async { imageLoader.execute(request) })
    }

    override fun onViewDetachedFromWindow(view: View) {
        delegate?.dispose()
    }

    @JvmName("replaceDelegate")
    fun setDelegate(delegate: ViewTargetRequestDelegate) {
        this.delegate?.dispose()
        this.delegate = delegate
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Synchronized
    fun dispose() {
        job?.cancel()
        // Delegate teardown runs on the main thread, immediately if already there; any earlier
        // pending teardown job is cancelled first.
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            delegate?.dispose()
            delegate = null
        }
        result = null
    }
}
