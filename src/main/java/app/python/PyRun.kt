/*
 * Holds one script run's captured output, exit code and failure flags.
 */
package app.python

/**
 * runScript sets exitCode to -1 on a timeout, a failed start or a missing interpreter.
 */
data class PyRun(
    val stdout: String,
    val stderr: String,
    val exitCode: Int,
    val timedOut: Boolean = false,
    val interpreterMissing: Boolean = false,
)
