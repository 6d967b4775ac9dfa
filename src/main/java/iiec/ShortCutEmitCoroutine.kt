/*
 * Wraps one shortcut emission as a suspend callable: it stores three flags and a position, then
 * forwards them to emitShortCutEvent.
 */
package iiec

import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import app.editor2.ShortCutCallback as ShortCutEventCallback

class ShortCutEmitCoroutine(private val shortCuts: ShortCuts, private val firstFlag: Boolean, private val secondFlag: Boolean, private val thirdFlag: Boolean, private val position: Int) {

    /**
     * Must be called from a coroutine; a new ShortCutEventCallback is created for every
     * invocation.
     */
    internal suspend operator fun invoke() = shortCuts.emitShortCutEvent(
        firstFlag,
        secondFlag,
        thirdFlag,
        position,
        ShortCutEventCallback()
    )
}
