/*
 * Builds a Hilt view-model factory for a composable from a ViewModelStoreOwner, or returns null
 * when the owner offers no default factory. The owner's default factory becomes the delegate. The
 * composition's LocalContext is unwrapped through its base contexts until the hosting
 * ComponentActivity is found, and both are passed to HiltViewModelFactory.createInternal. The
 * function reads LocalContext, so it can only be called during composition.
 */
package app.compose.hilt

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

object HiltViewModelFactories {
    @Composable
    fun createHiltFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) {
        var context: Context = LocalContext.current
        val delegateFactory = owner.defaultViewModelProviderFactory

        // Unwrap the context until the activity is reached
        val activity = run {
            // Walks down base contexts until one is a ComponentActivity. Reaching a context that is not a
            // ContextWrapper first throws.
            while (true) {
                // The check must come before the activity test, because a context that is not a
                // wrapper has no base context to step to.
                if (context !is ContextWrapper) throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
                if (context is ComponentActivity) {
                    break
                } else {
                    // Each pass peels one wrapper layer, so a themed wrapper around the activity
                    // is resolved on the second pass.
                    context = (context as ContextWrapper).baseContext
                }
            }

            context as ComponentActivity
        }

        HiltViewModelFactory.createInternal(activity, delegateFactory)
    } else null
}
