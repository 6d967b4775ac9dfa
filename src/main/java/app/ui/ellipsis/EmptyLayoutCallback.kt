/*
 * Layout callback that ignores the result and is the default for onTextLayout.
 */
package app.ui.ellipsis

import androidx.compose.ui.text.TextLayoutResult

class EmptyLayoutCallback : Function1<TextLayoutResult, Unit> {
    override fun invoke(result: TextLayoutResult) {}
}
