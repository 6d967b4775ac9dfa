/*
 * Does one of two unrelated jobs, chosen by arity. With arity 0 it is a DisposableEffect body. It
 * attaches a ScreenLifecycleObserver to the recorded lifecycle owner, if there is one, and
 * dispatches the start events to the host's registry. It then returns a ScreenLifecycleEffect that
 * undoes this work on dispose. With any other arity it treats the argument as text and launches a
 * task on the target scope that copies the text to the given clipboard.
 */
package app.screen

import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import clipboard.CopyToClipboardTask
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import launcher.CoroutineLauncher

class ScreenEffectLambda(
    val arity: Int,
    val target: Any,
    val data: Any
) : Function1<Any?, Any> {

    override fun invoke(p: Any?): Any {
        return when (arity) {
            0 -> {
                val scope = p as DisposableEffectScope
                val screen = target as ScreenLifecycleHost
                val owner = screen.lifecycleOwnerRef.get()
                val bundle = data as Bundle
                // If no owner is recorded yet, no observer is added and the dispose callback is
                // NoOpAction. The observer and the returned effect share the same bundle.
                val callback = owner?.let { o ->
                    val observer = ScreenLifecycleObserver(screen, bundle)
                    val lifecycle = o.lifecycle
                    lifecycle.addObserver(observer)
                    LifecycleObserverRemover(lifecycle, observer)
                } ?: NoOpAction


                // These events are dispatched after any observer is attached, in the order
                // startEvents lists them.
                for (event in ScreenLifecycleHost.startEvents) {
                    ScreenLifecycleHost.dispatchEvent(screen.lifecycleRegistry, event)
                }
                // The result ties observer removal, state saving and the dispose events to the
                // effect leaving composition.
                ScreenLifecycleEffect(callback, screen, bundle)
            }

            else -> {
                val text = p as AnnotatedString
                // UNDISPATCHED runs the copy task on the calling thread until its first suspension
                // point.
                CoroutineLauncher.launchDefault(
                    target as CoroutineScope, null, CoroutineStart.UNDISPATCHED, CopyToClipboardTask(
                        data as Clipboard,
                        text,
                        null
                    ), 1
                )
                // The arity-0 branch returns an effect result, so this branch returns Unit to
                // satisfy the Any return type.
                Unit
            }
        }
    }
}
