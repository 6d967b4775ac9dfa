package app.ui.funding;

import androidx.compose.ui.platform.UriHandler;

import app.about.entity.FundingLink;

import com.google.android.gms.internal.measurement.w1_2;

import h8.E_2;

import util.functions.l_2;

public final class FundingClickAction implements w8.a_2 {
	public final l_2 onClick;
	public final FundingLink link;
	public final UriHandler uriHandler;

	public FundingClickAction(l_2 onClick, FundingLink link, UriHandler uriHandler) {
		this.onClick = onClick;
		this.link = link;
		this.uriHandler = uriHandler;
	}

	@Override
	public final Object invoke() {
		UriHandler uriHandler = this.uriHandler;
		l_2 onClick = this.onClick;
		FundingLink link = this.link;
		// A supplied onClick replaces opening the link. Without one, any failure opening the URL
		// is caught and printed, so the click never throws.
		if (onClick != null) {
			onClick.invoke(link);
		} else {
			try {
				uriHandler.openUri(link.url);
			} catch (Throwable e) {
				String message = w1_2.b("Failed to open funding url: ", link.url, " // ", e.getMessage());
				System.out.println(message);
			}
		}
		return E_2.a;
	}
}
