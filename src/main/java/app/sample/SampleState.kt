/*
 * Observable Compose state for one sample, with title, subtitle, load state and visibility each
 * seeded from the constructor arguments.
 */
package app.sample

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SampleState(
    title: String = "",
    subtitle: String = "",
    loading: LoadState = LoadState.Loading,
    visible: Boolean = false,
) {
    val title: MutableState<String> = mutableStateOf(title)
    val subtitle: MutableState<String> = mutableStateOf(subtitle)
    /**
     * Delegated snapshot state, so reads and writes are tracked like those of the MutableState
     * fields.
     */
    var state: LoadState by mutableStateOf(loading)
    val visible: MutableState<Boolean> = mutableStateOf(visible)

    /**
     * Mirrors state, with both get and set going straight through to the delegate.
     */
    var currentState: LoadState
        get() = state
        set(value) {
            state = value
        }
    /**
     * The current value of title, read without exposing the MutableState.
     */
    val currentTitle: String
        get() = title.value

    /** The libraries screen's fixed entries; mask is the default-argument mask the call was compiled with. */
    constructor(mask: Int, title: String, subtitle: String) : this(title, subtitle)
}
