package contexts

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/**
 * The activity behind a composition's context (unwrapping ContextWrappers), whose component
 * holds the screen models.
 */
object ContextLookup {
    fun componentOf(context: Context): ComponentActivity = when (context) {
        is ComponentActivity -> context
        is ContextWrapper -> componentOf(context.baseContext)
        else -> error("Invalid LocalContext: $context is not a ComponentActivity")
    }
}
