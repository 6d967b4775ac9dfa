package app.terminal

import Z9.Z_2

/**
 * Implemented by hosts that supply the session flow and receive readiness callbacks.
 */
interface TerminalListener {
    fun getSessionFlow(): Z_2
    fun onTerminalReady()
}
