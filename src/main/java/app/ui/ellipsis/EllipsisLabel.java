/*
 * Holds every argument of one StartEllipsisText call, so that invoking it with a Composer runs
 * that call again with the same values. This includes the text, modifier, the two colour longs,
 * letter spacing, alignment, line height, wrap flag, layout callback and style. The object is
 * immutable, so each rerun uses exactly what was captured at construction.
 */
package app.ui.ellipsis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import h8.E_2;

import util.functions.l_2;
import util.functions.p_2;

public final class EllipsisLabel implements p_2 {
	public final String text;
	public final Modifier modifier;
	public final long color;
	public final long backgroundColor;
	public final long letterSpacing;
	public final TextAlign textAlign;
	public final long lineHeight;
	public final boolean softWrap;
	public final l_2 onTextLayout;
	public final TextStyle textStyle;
	/**
	 * The changed mask from the original call; it is adjusted before reuse.
	 */
	public final int changedFlags;
	/**
	 * The defaults mask from the original call, passed on untouched.
	 */
	public final int updateFlags;

	public EllipsisLabel(String text, Modifier modifier, long color, long backgroundColor, long letterSpacing, TextAlign textAlign, long lineHeight, boolean softWrap, l_2 onTextLayout, TextStyle textStyle, int changedFlags, int updateFlags) {
		this.text = text;
		this.modifier = modifier;
		this.color = color;
		this.backgroundColor = backgroundColor;
		this.letterSpacing = letterSpacing;
		this.textAlign = textAlign;
		this.lineHeight = lineHeight;
		this.softWrap = softWrap;
		this.onTextLayout = onTextLayout;
		this.textStyle = textStyle;
		this.changedFlags = changedFlags;
		this.updateFlags = updateFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// The first argument must be a Composer; any other type fails here with
		// ClassCastException.
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// The changed flags go through updateChangedFlags with bit 0 set so the rerun is forced
		// rather than skipped; the defaults mask is passed on as it is. The incoming changed
		// argument is not used.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		int updateChangedFlagsDefault = this.updateFlags;
		l_2 onTextLayout = this.onTextLayout;
		TextStyle textStyle = this.textStyle;
		// The rerun passes the captured values in the order StartEllipsisText declares them, with
		// the composer and the two masks last.
		EllipsisTextKt.StartEllipsisText(this.text, this.modifier, this.color, this.backgroundColor, this.letterSpacing, this.textAlign, this.lineHeight, this.softWrap, onTextLayout, textStyle, composer, updateChangedFlags, updateChangedFlagsDefault);
		return E_2.a;
	}
}
