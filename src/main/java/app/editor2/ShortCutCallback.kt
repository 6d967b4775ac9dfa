package app.editor2

import iiec.core.Ui.Editor.Shortcuts.ShortCutEvent

/**
 * Callback handed to ShortCuts.emitShortCutEvent; it accepts every matched shortcut.
 */
class ShortCutCallback : (ShortCutEvent) -> Boolean {
    override fun invoke(event: ShortCutEvent): Boolean = true
}
