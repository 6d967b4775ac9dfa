package app.common

/**
 * The composable-lambda holder that LibsComposables keeps (kind 1); only its constructor is called.
 */
internal class CommonComposableLambdas(private val kind: Int)
