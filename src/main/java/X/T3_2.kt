package X

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3 TextFieldDefaults under its minified name: c is colors(...) with the ten colours the send
 * bar passes (text, placeholder, disabled text, error text, cursor, error cursor, focused and
 * unfocused container, focused and unfocused indicator).
 */
object T3_2 {
    @Composable
    fun c(text: Color, placeholder: Color, disabledText: Color, errorText: Color, cursor: Color, errorCursor: Color,
          focusedContainer: Color, unfocusedContainer: Color, focusedIndicator: Color, unfocusedIndicator: Color): TextFieldColors =
        TextFieldDefaults.colors(
            focusedTextColor = text, unfocusedTextColor = text, disabledTextColor = disabledText, errorTextColor = errorText,
            focusedContainerColor = focusedContainer, unfocusedContainerColor = unfocusedContainer,
            cursorColor = cursor, errorCursorColor = errorCursor,
            focusedIndicatorColor = focusedIndicator, unfocusedIndicatorColor = unfocusedIndicator,
            focusedPlaceholderColor = placeholder, unfocusedPlaceholderColor = placeholder,
        )
}
