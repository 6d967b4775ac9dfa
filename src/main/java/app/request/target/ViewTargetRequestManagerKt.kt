package app.request.target

import android.view.View

/**
 * Returns the manager stored in the view's tag, creating it on first use.
 */
internal fun View.getRequestManager(): ViewTargetRequestManager {
    // Use the instance attached to the view.
    (getTag(R.id.coil_request_manager) as? ViewTargetRequestManager)?.let { return it }

    // Synchronize on the view to prevent calls to 'setTag' from multiple threads.
    synchronized(this) {
        (getTag(R.id.coil_request_manager) as? ViewTargetRequestManager)?.let { return it }

        // Create and attach a new instance.
        val newInstance = ViewTargetRequestManager(this)
        // The listener and tag are set inside the lock, so each view gets exactly one manager.
        addOnAttachStateChangeListener(newInstance)
        setTag(R.id.coil_request_manager, newInstance)
        return newInstance
    }
}
