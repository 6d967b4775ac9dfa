/*
 * A SocketTimeoutException that exposes any Throwable through its overridden cause property.
 */
package app.network.timeouts

import java.net.SocketTimeoutException

class WrappedSocketTimeoutException(message: String, override val cause: Throwable?) : SocketTimeoutException(message)
