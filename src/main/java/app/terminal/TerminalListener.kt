/*
 * Declares a listener that exposes a mutable boolean session flow and a callback for when the
 * terminal is ready.
 */
package app.terminal

import kotlinx.coroutines.flow.MutableStateFlow

interface TerminalListener {
    fun getSessionFlow(): MutableStateFlow<Boolean>
    fun onTerminalReady()
}
