/*
 * Appends to the incoming Modifier a 2dp border in the theme's border color, following a 16dp
 * rounded-corner outline.
 */
package app.onboard.quiz

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeDefaults

/**
 * Usable wherever a (Modifier) -> Modifier function is expected.
 */
class ConditionalPaddingModifierAlt : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        val borderColor = ThemeDefaults.customColors.border
        return modifier.border(2.dp, borderColor, RoundedCornerShape(16.dp))
    }
}
