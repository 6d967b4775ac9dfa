/*
 * Draws a rounded, bordered text input whose colors come from the app theme in CompositionLocals.
 * The caller owns the text: value is shown as given and every edit goes to onChange, so the field
 * changes only when the caller passes a new value. Placeholder drawing is handed to
 * InnerTextFieldSlot through the decoration box.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.CompositionLocals

@Composable
fun BasicTextFieldTile(
    value: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    mainColor: Color = CompositionLocals.LocalAppTheme.current.getThemeColors().accent,
    singleLine: Boolean,
    keyboardOptions: KeyboardOptions,
    placeholder: String?,
    // drawable resource id
    iconResId: Int = 2131230960,
    onChange: (String) -> Unit,
) {
    // Modifier order matters: background and border cover the whole tile, the clickable absorbs
    // taps with no ripple and no action, and padding comes last so only the content is inset 16dp.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth().background(
            color = CompositionLocals.LocalAppTheme.current.getThemeColors().surface,
            RoundedCornerShape(16.dp)
        ).border(2.dp, color = mainColor, RoundedCornerShape(16.dp)
        ).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember { {} }
        )
        .padding(16.dp)
    ) {

        Box(modifier = Modifier.fillMaxWidth()) {
            // InnerTextFieldSlot takes its arguments by position, so the placeholder fills its
            // text parameter and the current value fills its placeholder parameter; as a result
            // the slot shows the placeholder only while value is empty. The text color is always
            // the theme content color, overriding any color in style.
            BasicTextField(
                value,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                singleLine = singleLine,
                textStyle = style.copy(color = CompositionLocals.LocalAppTheme.current.getThemeColors().content),
                keyboardOptions = keyboardOptions,
                // Called inside a lambda: the compiled class lacks the plain invoke(Object, Object, Object) that BasicTextField calls.
                decorationBox = { inner -> InnerTextFieldSlot(
                    placeholder,
                    value,
                    style
                )(inner) },
                cursorBrush = SolidColor(CompositionLocals.LocalAppTheme.current.getThemeColors().accent),
                interactionSource = remember { MutableInteractionSource() }
            )
        }
    }
}
