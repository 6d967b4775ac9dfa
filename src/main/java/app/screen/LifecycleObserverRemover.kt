/*
 * When invoked, removes the given screen observer from the lifecycle it was added to, which ends
 * the forwarding of that lifecycle's events to the screen.
 */
package app.screen

import androidx.lifecycle.Lifecycle

class LifecycleObserverRemover(
    val lifecycle: Lifecycle,
    val observer: ScreenLifecycleObserver
) : Function0<Unit> {
    override fun invoke() {
        lifecycle.removeObserver(observer)
    }
}
