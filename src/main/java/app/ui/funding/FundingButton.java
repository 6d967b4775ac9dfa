/*
 * Holds every argument of one FundingButton call, so that invoking it with a Composer runs
 * FundingButtonKt.FundingButton again. It passes the same modifier, shape, colours, elevation,
 * click handler and content. The incoming changed argument is ignored, and the masks come from the
 * captured fields.
 */
package app.ui.funding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import h8.E_2;

import util.functions.p_2;

public final class FundingButton implements p_2 {
	public final Modifier modifier;
	public final Shape shape;
	public final long backgroundColor;
	public final long contentColor;
	public final float elevation;
	public final w8.a_2 onClick;
	public final ComposableLambda content;
	public final int changedFlags;
	public final int updateFlags;

	public FundingButton(Modifier modifier, Shape shape, long backgroundColor, long contentColor, float elevation, w8.a_2 onClick, ComposableLambda content, int changedFlags, int updateFlags) {
		this.modifier = modifier;
		this.shape = shape;
		this.backgroundColor = backgroundColor;
		this.contentColor = contentColor;
		this.elevation = elevation;
		this.onClick = onClick;
		this.content = content;
		this.changedFlags = changedFlags;
		this.updateFlags = updateFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// Bit 0 is OR'd in before updateChangedFlags, so a captured mask of 0 is passed as
		// updateChangedFlags(1); the defaults mask is passed unchanged.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		ComposableLambda content = this.content;
		int flags = this.updateFlags;
		FundingButtonKt.FundingButton(this.modifier, this.shape, this.backgroundColor, this.contentColor, this.elevation, this.onClick, content, composer, updateChangedFlags, flags);
		return E_2.a;
	}
}
