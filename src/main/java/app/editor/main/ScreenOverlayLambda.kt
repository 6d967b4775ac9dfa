package app.editor.main

/**
 * The composable-lambda holder that MainScreenComposables keeps for the screen overlay (kind 0);
 * only its constructor is called.
 */
internal class ScreenOverlayLambda(private val kind: Int)
