/*
 * Binds a ScreenLifecycleHost to the composition around it, then draws the wrapped content under
 * that host. It first installs the host's lifecycle disposable effect. Next it stores the
 * application context and the enclosing lifecycle owner in the host's atomic references. Only the
 * first non-null value is kept, so later recompositions do not replace it. Last, it makes the host
 * itself the lifecycle, view-model store and saved-state registry owner for the content.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

class ProvideBeforeScreenContent(
    val screen: ScreenLifecycleHost,
    val content: ComposableLambda
) {
    @Composable
    operator fun invoke() {
        ScreenLifecycleHost.LifecycleDisposableEffect(screen, currentComposer, 8)

        //set owners
        val context = LocalContext.current.applicationContext
        // The first value stored wins, so once a context is set, later compositions leave it
        // unchanged. The application-wide context is stored, not the local one.
        screen.contextRef.updateAndGet { current ->
            if (current == null) {
                context
            } else {
                current
            }
        }
        val owner = LocalLifecycleOwner.current
        // The same first-value rule applies here. The owner is read outside the provider below, so
        // the stored value is the enclosing owner and never the host, which replaces
        // LocalLifecycleOwner for the content.
        screen.lifecycleOwnerRef.updateAndGet { current ->
            if (current == null) {
                owner
            } else {
                current
            }
        }


        // Rebuilt only when screen changes. Content below sees screen as its lifecycle owner,
        // view-model store owner and saved-state registry owner.
        val array = remember(screen) {
            listOf(
                LocalLifecycleOwner.provides(screen),
                LocalViewModelStoreOwner.provides(screen),
                LocalSavedStateRegistryOwner.provides(screen)
            )
        }.toTypedArray()
        // The three provided values are spread into the provider, and the content is called with
        // changed set to 0.
        CompositionLocalProvider(*array) {
            content.invoke(currentComposer, 0)
        }
    }
}
