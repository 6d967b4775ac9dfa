/*
 * Copies the outer owner's start, resume, pause and stop events onto a screen host's own registry.
 * On stop it also saves the host's state into the bundle. ScreenLifecycleEffect saves into that
 * same bundle on dispose.
 */
package app.screen

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Create and destroy events are not forwarded by this observer.
 */
class ScreenLifecycleObserver(val screen: ScreenLifecycleHost, val bundle: Bundle) :
    DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        ScreenLifecycleHost.dispatchEvent(screen.lifecycleRegistry, Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        ScreenLifecycleHost.dispatchEvent(screen.lifecycleRegistry, Lifecycle.Event.ON_RESUME)
    }

    override fun onStart(owner: LifecycleOwner) {
        ScreenLifecycleHost.dispatchEvent(screen.lifecycleRegistry, Lifecycle.Event.ON_START)
    }

    override fun onStop(owner: LifecycleOwner) {
        ScreenLifecycleHost.dispatchEvent(screen.lifecycleRegistry, Lifecycle.Event.ON_STOP)
        // The state is saved only after the stop event has reached the registry.
        screen.savedStateController.saveState(bundle)
    }
}
