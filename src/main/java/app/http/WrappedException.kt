package app.http

import java.io.IOException

/**
 * An IOException that only carries another failure; ResponseCallback reports its cause instead.
 */
class WrappedException(cause: IOException) : IOException(cause)
