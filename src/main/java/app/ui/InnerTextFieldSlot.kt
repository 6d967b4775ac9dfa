/*
 * Decorates a text field by stacking a faded hint beneath the editable text in one top-start box.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import theme.CompositionLocals

class InnerTextFieldSlot(
    private val text: String?, private val placeholder: String, private val textStyle: TextStyle
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(contentAlignment = Alignment.TopStart) {
            // The hint shows only when text is non-null and placeholder is empty, drawn in the
            // theme hint color at half opacity.
            if (text != null && placeholder.isEmpty() == true) {

                Text(
                    text = text,
                    color = CompositionLocals.LocalAppTheme.current.getThemeColors().hint.copy(
                        alpha = 0.5F
                    ),
                    style = textStyle
                )
            }

            // Drawn after the hint so the editable text sits on top of it.
            innerTextField()
        }
    }
}
