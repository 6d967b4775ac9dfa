package app.editor.main

/**
 * The composable-lambda holder that MainScreenComposables keeps for the screen content (kind 0);
 * only its constructor is called.
 */
internal class ScreenContentLambda(private val kind: Int)
