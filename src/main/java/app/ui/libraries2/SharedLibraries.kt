/*
 * Shows a library's license markup as HTML-styled text, and emits nothing when there is none.
 */
package app.ui.libraries2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.about.entity.f_2
import app.ui.libraries.c_2
import app.markup.a_2

@Composable
fun LicenseDialogBody(
    library: f_2,
    style: c_2,
    modifier: Modifier
) {
    // The result is recomputed only when library changes. Elements of library.i pass through a_2
    // and are joined with four HTML breaks. An empty join returns early, so no Text is drawn.
    val htmlString = remember(library) {
        library.i
            .joinToString("<br /><br /><br /><br />", transform = a_2())
            .takeIf { it.isNotEmpty() }
            ?.let { AnnotatedString.fromHtml(it) }
    } ?: return

    Text(
        text = htmlString,
        modifier = modifier,
        color = style.b
    )
}
