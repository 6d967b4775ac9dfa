/*
 * Adapts a single string callback to two uses chosen by kind. Target and state are cast on every
 * call, so a wrong argument type shows up only when the adapter is invoked.
 */
package app.viewmodel

import android.util.Log
import androidx.compose.runtime.MutableState
import app.library.bridge.LoadRequest
import app.sample.SampleState

// Kind 0 forwards pip install output; any other kind updates a state and notifies a callback
internal class CallbackAdapter(
    private val kind: Int,
    private val target: Any,
    private val state: Any
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                Log.d("PIP_INSTALL", value)
                (target as LoadRequest.LaunchRequest).logCallback.invoke(value)
                (state as SampleState).subtitle.value = value
            }
            else -> {
                (state as MutableState<String>).value = value
                (target as (String) -> Unit).invoke(value)
            }
        }
    }
}
