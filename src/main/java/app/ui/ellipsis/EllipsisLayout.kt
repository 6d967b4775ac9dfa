/*
 * Measures text in two subcomposition passes. The first pass composes an EllipsisTextField with
 * the suffixed string under unbounded constraints. The second reads the TextLayoutResult from the
 * shared layout state and, if one is present, composes EllipsisTextContent with the real
 * constraints and places it at the origin. The state must be read only after the first pass has
 * been measured.
 */
package app.ui.ellipsis

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit

class EllipsisLayout(
    private val layout: MutableState<TextLayoutResult?>,
    private val textLayout: String,
    private val fontSize: TextUnit,
    private val lineHeight: TextUnit,
    private val letterSpacing: TextUnit,
    private val align: TextAlign,
    private val textIndent: TextUnit,
    private val softWrap: Boolean,
    private val style: TextStyle,
    private val originalText: String,
    private val onTextLayout: Function1<TextLayoutResult, Unit>
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // Constraints() leaves width and height unbounded, so this pass measures the suffixed text
        // without the caller's limits, and its placeable is never placed.
        scope.subcompose("measure") {
            EllipsisTextField(
                text = textLayout,
                fontSize = fontSize,
                lineHeight = lineHeight,
                letterSpacing = letterSpacing,
                align = align,
                textIndent = textIndent,
                softWrap = softWrap,
                layout = layout,
                style = style
            )
        }.first().measure(Constraints())

        // With no layout result yet, reports a 0 by 0 size and places nothing.
        val measuredLayout = layout.value
            ?: return scope.layout(0, 0, emptyMap(), NoOpPlacement())

        // Distinct slot ids keep the two passes from reusing each other's composition, and the
        // testTag passed here is the suffixed string.
        val visiblePlaceable = scope.subcompose("visible") {
            EllipsisTextContent(
                constraints = constraints,
                text = originalText,
                measuredLayout = measuredLayout,
                fontSize = fontSize,
                lineHeight = lineHeight,
                letterSpacing = letterSpacing,
                align = align,
                textIndent = textIndent,
                softWrap = softWrap,
                onTextLayout = onTextLayout,
                style = style,
                testTag = textLayout
            )
        }[0].measure(constraints)

        return scope.layout(
            visiblePlaceable.width,
            visiblePlaceable.height,
            emptyMap(),
            PlaceAction(visiblePlaceable)
        )
    }
}
