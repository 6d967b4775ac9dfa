/*
 * Composable body that picks the string to show for text within the width limit and renders it
 * through d4_2.b. When the glyph box at index w_2.A(text).h() ends past the maximum width, it
 * finds a positive ellipsis-glyph width and reserves three of them. It then grows a suffix from
 * the text's end with TextWidthMeasurer while characters still fit, and shows
 * EllipsisTextKt.ellipsis in front of that suffix. The chosen string is remembered and rebuilt
 * only when the text, the layout result or the maximum width changes.
 */
package app.ui.ellipsis;

import N9.w_2;
import N9.x_2;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Constraints;

import h8.E_2;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import app.collections.Q_2;

import util.functions.l_2;
import util.functions.p_2;

public final class EllipsisTextContent implements p_2 {
	public final Constraints constraints;
	public final String text;
	public final TextLayoutResult layout;
	public final long color;
	public final long backgroundColor;
	public final long fontSize;
	public final TextAlign textAlign;
	public final long letterSpacing;
	public final boolean singleLine;
	public final l_2 onTextLayout;
	public final TextStyle textStyle;
	public final String ellipsis;

	public EllipsisTextContent(Constraints constraints, String text, TextLayoutResult layout, long color, long backgroundColor, long fontSize, TextAlign textAlign, long letterSpacing, boolean singleLine, l_2 onTextLayout, TextStyle textStyle, String ellipsis) {
		this.constraints = constraints;
		this.text = text;
		this.layout = layout;
		this.color = color;
		this.backgroundColor = backgroundColor;
		this.fontSize = fontSize;
		this.textAlign = textAlign;
		this.letterSpacing = letterSpacing;
		this.singleLine = singleLine;
		this.onTextLayout = onTextLayout;
		this.textStyle = textStyle;
		this.ellipsis = ellipsis;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int intValue = ((Number) changedArg).intValue();
		// When the low two bits of the changed mask equal 2, nothing has changed and the body is
		// skipped to the group end.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(380769561, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.Utils.StartEllipsisText.<anonymous>.<anonymous>.<anonymous> (ElipsisTextField.kt:64)");
			}
			Constraints constraints = this.constraints;
			int maxWidth = Constraints.getMaxWidth_impl(constraints.unbox_impl());
			String str = this.text;
			boolean changed = composer.changed(str);
			TextLayoutResult textLayoutResult = this.layout;
			// The non-short-circuit | makes all three changed checks run on every pass, which the
			// composer's slot bookkeeping needs.
			boolean anyChanged = changed | composer.changed(textLayoutResult) | composer.changed(maxWidth);
			Object remembered = composer.rememberedValue();
			// On the first composition nothing is remembered yet. An empty text, or a text whose
			// box fits, is stored unchanged.
			if (anyChanged || remembered == Composer.Companion.getEmpty()) {
				// The text overflows: keep as many trailing characters as fit and prefix them with the ellipsis.
				if (str.length() != 0 && !(textLayoutResult.getBoundingBox(w_2.A(str).h()).getRight() <= ((float) Constraints.getMaxWidth_impl(constraints.unbox_impl())))) {
					// Indices come from at most the last three entries of w_2.A(ellipsis). The
					// loop uses the first one whose box has positive width, and throws if none
					// does.
					Iterator it = CollectionsKt.takeLast(CollectionsKt.toList(w_2.A(this.ellipsis)), 3).iterator();
					float charWidth;
					do {
						if (!it.hasNext()) {
							throw new IllegalStateException("all ellipsis chars have invalid width");
						}
						Rect boundingBox = textLayoutResult.getBoundingBox(((Number) it.next()).intValue());
						charWidth = boundingBox.getRight() - boundingBox.getLeft();
					} while (!(charWidth > 0.0f));
					// Room for three ellipsis glyphs is taken off the limit: with maxWidth 300 and
					// a glyph width of 8, availableWidth is 276.
					float availableWidth = Constraints.getMaxWidth_impl(constraints.unbox_impl()) - (charWidth * 3);
					TextWidthMeasurer textWidthMeasurer = new TextWidthMeasurer(str, textLayoutResult, new EllipsisOffsetFunction(str));
					while (true) {
						float lastWidth = textWidthMeasurer.lastWidth;
						// Growth stops once the accumulated width uses up the room, or once the
						// next measurement would not fit. For example, with 276 available, 270
						// used and a next width of 8, the total 278 exceeds 276, so the loop
						// stops.
						if (!(availableWidth - lastWidth > 0.0f) || !(availableWidth - (textWidthMeasurer.measureWidth() + lastWidth) >= 0.0f)) {
							break;
						}
						String suffix = textWidthMeasurer.suffix;
						// The next character is taken at the index the mapper returns for the
						// current suffix length, and the measured width is added to lastWidth.
						textWidthMeasurer.suffix = suffix + textWidthMeasurer.text.charAt(((Number) textWidthMeasurer.mapper.invoke(Integer.valueOf(suffix.length()))).intValue());
						textWidthMeasurer.lastWidth += textWidthMeasurer.measureWidth();
						textWidthMeasurer.cachedWidth = null;
					}
					String trimmed = w_2.i0(x_2.l0(textWidthMeasurer.suffix).toString()).toString();
					// The display string is EllipsisTextKt.ellipsis followed by the suffix after
					// x_2.l0, toString and w_2.i0.
					str = Q_2.a(new StringBuilder(), EllipsisTextKt.ellipsis, trimmed);
				}
				// Storing the result lets later passes with the same text, layout and width reuse
				// it without measuring again.
				composer.updateRememberedValue(str);
				remembered = str;
			}
			String displayText = (String) remembered;
			TextStyle textStyle = this.textStyle;
			// Only the captured style values and the chosen string reach d4_2.b, together with the
			// caller's onTextLayout.
			d4_2.b(displayText, null, this.color, this.backgroundColor, null, null, this.fontSize, this.textAlign, this.letterSpacing, 0, this.singleLine, 0, 0, this.onTextLayout, textStyle, composer, 0, 0, 26626);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return E_2.a;
	}
}
