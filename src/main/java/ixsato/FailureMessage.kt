/*
 * Draws an error bubble: a Compose column 92% of the available width, filled with the theme
 * surface color in a shape rounded on every corner except bottom-start, holding the error text in
 * white.
 */
package ixsato

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeDefaults

@Composable fun showFailureMessage(modifier: Modifier, error: String) {
    // Remembered so recompositions reuse one shape instance; the square bottom-start corner
    // matches the loading bubble and mirrors the user bubble.
    val dialogShape = remember {
        RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp,
            bottomStart = 0.dp,
            bottomEnd = 20.dp
        )
    }
    // The caller's modifier comes first, so it can place the bubble while this width, background
    // and padding are added after it.
    Column(
        // dialogUsrModifier
        modifier = modifier.then(
            Modifier
                .fillMaxWidth(0.92f)
                .background(
                    color = ThemeDefaults.customColors.surface,
                    shape = dialogShape
                )
                .padding(20.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Text takes 90% of the inner width inside the 20 dp padding; its color is fixed white
            // whatever the theme.
            Text(
                text = error,
                modifier = Modifier.fillMaxWidth(0.9f),
                color = Color.White
            ) //error

        } //end last col
    } //end dialog
}
