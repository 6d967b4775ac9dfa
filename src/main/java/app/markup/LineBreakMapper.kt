/*
 * Converts a license's text to HTML line breaks, or returns empty text when the content is absent.
 */
package app.markup

import com.mikepenz.aboutlibraries.entity.License

class LineBreakMapper : Function1<License, String> {
	override fun invoke(p1: License): String {
		return p1.licenseContent?.replace("\n", "<br />") ?: ""
	}
}
