package app.compose.hilt

import H5.c_2
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.V_2
import app.lifecycle2.j

object HiltViewModelFactories {
    @Composable
    fun createHiltFactory(owner: V_2): c_2? = if (owner is HasDefaultViewModelProviderFactory) {
        var context: Context = LocalContext.current
        val delegateFactory = owner.defaultViewModelProviderFactory

        // Unwrap the context until the activity is reached
        val activity = run {
            // Walks down base contexts until one is a j. Reaching a context that is not a
            // ContextWrapper first throws.
            while (true) {
                if (context !is ContextWrapper) throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
                if (context is j) {
                    break
                } else {
                    context = (context as ContextWrapper).baseContext
                }
            }

            context as j
        }

        c_2.d(activity, delegateFactory)
    } else null
}
