/*
 * Ends a screen's lifecycle binding when the effect is disposed. It first runs the cleanup
 * callback, then saves the host's state into the bundle. After that it dispatches disposeEvents to
 * the host's registry, so the state is saved before the registry moves down.
 */
package app.screen

import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult

class ScreenLifecycleEffect(
    val callback: Function0<Unit>,
    val screen: ScreenLifecycleHost,
    val bundle: Bundle
) : DisposableEffectResult {
    override fun dispose() {
        callback.invoke()
        screen.savedStateController.saveState(bundle)
        for (event in ScreenLifecycleHost.disposeEvents) {
            ScreenLifecycleHost.dispatchEvent(screen.lifecycleRegistry, event)
        }
    }
}
