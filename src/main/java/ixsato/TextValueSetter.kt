/*
 * Function object that writes each text-field edit into the shared mutable state, so the field
 * redraws with the new value.
 */
package ixsato

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextValueSetter(private val textState: MutableState<TextFieldValue>) :
    (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        textState.value = value
    }
}
