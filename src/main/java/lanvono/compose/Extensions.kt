/*
 * Exposes parsed library metadata as Compose state that is null until the background loader
 * finishes.
 */
package lanvono.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.mikepenz.aboutlibraries.Libs as Libraries

@Composable
fun rememberLibraries(): State<Libraries?> {
    val context = LocalContext.current
    // The resource id is a constant, so the loader is rebuilt only when the context changes.
    val loader = remember(context, R.raw.aboutlibraries) { LibrariesLoader(context = context) }
    return produceState<Libraries?>(initialValue = null, producer = loader)
}
