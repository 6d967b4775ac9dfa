/*
 * Click action for a Funding entry. If an onClick callback was given, it receives the Funding and
 * no URL is opened. Otherwise link.getUrl() is opened through the UriHandler. Any Throwable from
 * opening is caught and printed with the URL and message, so a failed open never reaches the
 * caller.
 */
package app.ui.funding;

import androidx.compose.ui.platform.UriHandler;

import com.mikepenz.aboutlibraries.entity.Funding;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FundingClickAction implements Function0 {
	public final Function1 onClick;
	public final Funding link;
	public final UriHandler uriHandler;

	public FundingClickAction(Function1 onClick, Funding link, UriHandler uriHandler) {
		this.onClick = onClick;
		this.link = link;
		this.uriHandler = uriHandler;
	}

	@Override
	public final Object invoke() {
		UriHandler uriHandler = this.uriHandler;
		Function1 onClick = this.onClick;
		Funding link = this.link;
		// The null check decides the path: a supplied callback fully replaces the URL handling.
		if (onClick != null) {
			onClick.invoke(link);
		} else {
			try {
				uriHandler.openUri(link.getUrl());
			} catch (Throwable e) {
				String message = "Failed to open funding url: " + link.getUrl() + " // " + e.getMessage();
				System.out.println(message);
			}
		}
		return Unit.INSTANCE;
	}
}
