/*
 * A ConnectException that exposes an optional IOException through its overridden cause property.
 */
package app.network.timeouts

import java.io.IOException
import java.net.ConnectException

class WrappedConnectException(message: String, override val cause: IOException?) : ConnectException(message)
