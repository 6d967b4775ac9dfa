/*
 * Wraps a FocusRequester so that invoking it from a coroutine requests focus.
 */
package app.codeeditor.ui

import androidx.compose.runtime.Stable
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

@Stable
class FocusRequestEffect(val request : FocusRequester) {
  suspend operator fun invoke(scope : CoroutineScope) {
    request.requestFocus()
  }
}
