/*
 * Maps a count n to w_2.A(text).h() minus n. For example, if h() gives 9, then 0 maps to 9 and 2
 * maps to 7. As a suffix grows by one character, the index it yields moves one place earlier.
 */
package app.ui.ellipsis;

import N9.w_2;

import util.functions.l_2;

public final class EllipsisOffsetFunction implements l_2 {
	public final String text;

	public EllipsisOffsetFunction(String text) {
		this.text = text;
	}

	@Override
	public final Object invoke(Object offset) {
		int intValue = ((Number) offset).intValue();
		return Integer.valueOf(w_2.A(this.text).h() - intValue);
	}
}
