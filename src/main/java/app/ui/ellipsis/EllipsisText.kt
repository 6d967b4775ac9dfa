/*
 * StartEllipsisText builds the suffixed string and an empty layout state, then hands both, with
 * the styling arguments, to an EllipsisLayout that drives a SubcomposeLayout. Both are remembered,
 * so a new text value yields a fresh string and a fresh null state.
 */
package app.ui.ellipsis

import text.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Three dots joined into one string, built once on first access.
 */
val ellipsis: String by lazy { List(3) { '.' }.joinToString("") }

@Composable
fun StartEllipsisText(
    text: String,
    modifier: Modifier,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    align: TextAlign,
    textIndent: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    onTextLayout: Function1<TextLayoutResult, Unit> = remember { EmptyLayoutCallback() },
    style: TextStyle = Text.localTextStyle().current,
) {
    val textLayout = remember(text) { "$text $ellipsis" }
    val layout = remember(textLayout) { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on every input, so any change builds a new measure policy.
    val scope = remember(text, textLayout, layout, fontSize, lineHeight, letterSpacing, align, textIndent, softWrap, onTextLayout, style) {
        EllipsisLayout(layout, textLayout, fontSize, lineHeight, letterSpacing, align, textIndent, softWrap, style, text, onTextLayout)
    }
    (SubcomposeLayout(modifier = modifier, scope))
}
