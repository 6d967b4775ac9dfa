/*
 * Links raw key presses to stored shortcuts. emitShortCutEvent builds a key string from the
 * modifiers and key code, asks the manager for a matching shortcut, then publishes it on
 * shortCutEvents. After that it passes the shortcut to the caller's handler.
 */
package iiec.core.Ui.Editor.Shortcuts

import kotlinx.coroutines.flow.MutableSharedFlow

class ShortCuts(
    private val Manager: ShortcutsManager? = null
) {

    /**
     * With no replay, a collector that subscribes late never sees earlier special-key events.
     */
    val specialKeysEvents = MutableSharedFlow<SpecialKeysEvents>(
        replay = 0, extraBufferCapacity = 1
    )
    /**
     * With replay = 1, a new collector at once receives the most recent matched shortcut.
     */
    val shortCutEvents = MutableSharedFlow<ShortCutEvent>(
        replay = 1,
        extraBufferCapacity = 4
    )
    /**
     * Null when no manager was supplied.
     */
    val shortcuts = Manager?.shortcutsFlow
    suspend fun UpdateShortCuts(cut: BaseShortCut) {
        Manager?.updateShortcut(cut)
    }

    suspend fun emitShortCutEvent(
        ctrl: Boolean,
        shift: Boolean,
        alt: Boolean,
        keyCode: Int,
        event: (ShortCutEvent) -> Boolean
    ): Boolean {
        // Without a manager there is nothing to match, so the handler is not called.
        val m = Manager ?: return false
        val keys = Shortcuttable.shortCutEvent(
            ctrl = ctrl,
            shift = shift,
            alt = alt,
            keyCode = keyCode
        )
        // The lookup string has the form "Ctrl + Shift + 83".
        val shortCut = m.getShortcutByKeyStrokes(keys.shortCut) ?: return false
        // The shortcut is emitted before the handler runs, so collectors get it whatever the
        // handler returns.
        shortCutEvents.emit(shortCut)
        return event(shortCut)
    }

}
