/*
 * Emits each given string as an InsertText special-key event on the shortcuts' flow, without
 * suspending.
 */
package app.codeeditor.ui

import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import iiec.core.Ui.Editor.Shortcuts.SpecialKeysEvents

class InsertTextAction(private val shortCuts: ShortCuts) : Function1<String, Unit> {
   override fun invoke(p1: String) {
      shortCuts.specialKeysEvents.tryEmit(SpecialKeysEvents.InsertText(p1))
   }
}
