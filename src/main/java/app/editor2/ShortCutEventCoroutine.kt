/*
 * Forwards one key press and its Ctrl, Shift and Alt states to the shortcut dispatcher, with a new
 * ShortCutCallback on each call.
 */
package app.editor2

import iiec.core.Ui.Editor.Shortcuts.ShortCuts

class ShortCutEventCoroutine(
    private val shortCuts: ShortCuts,
    private val ctrlDown: Boolean,
    private val shiftDown: Boolean,
    private val altDown: Boolean,
    private val keyCode: Int
) {

    suspend fun run() = shortCuts.emitShortCutEvent(
        ctrlDown,
        shiftDown,
        altDown,
        keyCode,
        ShortCutCallback()
    )
}
