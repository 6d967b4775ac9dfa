/*
 * Renders a text in the editor's font family, size and text colour. These are read from
 * LocalEditorSettings and layered onto a base typography style.
 */
package app.courses.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import locals.LocalEditorSettings
import app.editor.settings.FontFamilyData

class CodeTextContent(
    @JvmField val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val settings = LocalEditorSettings.current
        val baseStyle = MaterialTheme.typography.l
        val fontData = settings.fontFamily
        // A bundled font resource wins over the generic families
        val fontRes = fontData.fontRes
        // A fontRes of 0 is taken to mean there is no bundled font. In that case SansSerif and
        // Serif map to their generic families, and every other kind falls back to Monospace.
        val family = if (fontRes != 0) FontFamily(Font(fontRes))
        else if (fontData is FontFamilyData.SansSerif) FontFamily.SansSerif
        else if (fontData is FontFamilyData.Serif) FontFamily.Serif
        else FontFamily.Monospace
        // Only the colour, size and family are overridden, and settings.fontSize is applied in sp.
        // The rest of the base style is kept.
        val style = baseStyle.copy(
            color = Color(settings.theme.text.color),
            fontSize = settings.fontSize.sp,
            fontFamily = family
        )
        Text(
            text,
            style = style
        )
    }
}
