/*
 * Draws an onboarding page heading as centred bold white text at 24 sp, placed by the caller's
 * modifier.
 */
package preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The large bold heading of an onboarding page.
 */
@Composable
fun TextLabel(text: String, modifier: Modifier = Modifier) {
    // The colour is fixed rather than taken from the theme.
    Text(text = text, modifier = modifier, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}
