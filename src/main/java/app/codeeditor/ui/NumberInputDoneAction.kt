/*
 * Sends the field's text as a NumberInput event when it parses as an Int; empty, non-numeric or
 * overflowing text sends nothing.
 */
package app.codeeditor.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import editor.findreplace.FindReplaceState

class NumberInputDoneAction(private val viewModel: FindReplaceState, private val textState: MutableState<String>) : Function1<KeyboardActionScope, Unit> {
   override fun invoke(p1: KeyboardActionScope) {
      val line = textState.component1().toIntOrNull()
      if (line != null) {
         viewModel.events.send(FindReplaceState.FindReplaceEvent.NumberInput(line))
      }
   }
}
