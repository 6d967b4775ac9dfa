/*
 * Composable body that renders the full text through d4_2.b with captured colours, size,
 * alignment, spacing, single-line flag and style. Its onTextLayout is a StateUpdateCallback built
 * around offsetState. That callback is remembered across recompositions and rebuilt only when the
 * offsetState object itself changes. No text is cut here.
 */
package app.ui.ellipsis;

import X.d4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import h8.E_2;

import util.functions.l_2;
import util.functions.p_2;

public final class EllipsisTextField implements p_2 {
	public final String text;
	public final long color;
	public final long backgroundColor;
	public final long fontSize;
	public final TextAlign textAlign;
	public final long letterSpacing;
	public final boolean singleLine;
	public final MutableState offsetState;
	public final TextStyle textStyle;

	public EllipsisTextField(String text, long color, long backgroundColor, long fontSize, TextAlign textAlign, long letterSpacing, boolean singleLine, MutableState offsetState, TextStyle textStyle) {
		this.text = text;
		this.color = color;
		this.backgroundColor = backgroundColor;
		this.fontSize = fontSize;
		this.textAlign = textAlign;
		this.letterSpacing = letterSpacing;
		this.singleLine = singleLine;
		this.offsetState = offsetState;
		this.textStyle = textStyle;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int intValue = ((Number) changedArg).intValue();
		// When the low two bits of the changed mask equal 2, nothing has changed and the body is
		// skipped to the group end.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-643789387, intValue, -1, "iiec.core.Ui.CodeEditor.Screens.Drawer.Utils.StartEllipsisText.<anonymous>.<anonymous>.<anonymous> (ElipsisTextField.kt:43)");
			}
			MutableState mutableState = this.offsetState;
			boolean changed = composer.changed(mutableState);
			Object remembered = composer.rememberedValue();
			// A new callback is created on the first pass, when nothing is remembered, or when a
			// different state object is passed. Otherwise the same instance is reused, so d4_2.b
			// sees a stable onTextLayout.
			if (changed || remembered == Composer.Companion.getEmpty()) {
				remembered = new StateUpdateCallback(mutableState);
				composer.updateRememberedValue(remembered);
			}
			// The remembered slot holds only StateUpdateCallback instances here, so the cast to
			// l_2 holds.
			l_2 onTextLayout = (l_2) remembered;
			TextStyle textStyle = this.textStyle;
			d4_2.b(this.text, null, this.color, this.backgroundColor, null, null, this.fontSize, this.textAlign, this.letterSpacing, 0, this.singleLine, 1, 0, onTextLayout, textStyle, composer, 0, 3072, 18434);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return E_2.a;
	}
}
