/*
 * Draws a loading bubble: the same 92%-wide, surface-colored rounded box as the failure bubble,
 * holding a small spinning indicator followed by the label Loading..., both tinted with the
 * theme's onSurface color. Colors come from LocalAppTheme at composition, so the bubble follows
 * whichever theme is provided above it.
 */
package ixsato

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import editor.locals.LocalAppTheme

/////////// LOADING Message:  ////////
@Composable fun showLoadingMessage(modifier: Modifier) {
    // Remembered so the shape survives recomposition; square bottom-start corner, as in the
    // failure bubble.
    val dialogShape = remember {
        RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp,
            bottomStart = 0.dp,
            bottomEnd = 20.dp
        )
    }
    // Reading the composition local here means a change in the provided theme recomposes this
    // function with the new colors.
    val theme = LocalAppTheme.current.colors
    // Caller modifier first, then the bubble's own sizing, background and padding.
    Column(
        // dialogUsrModifier
        modifier = modifier.then(
            Modifier
                .fillMaxWidth(0.92f)
                .background(
                    color = theme.surface,
                    shape = dialogShape
                )
                .padding(20.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row fills the bubble width and top-aligns its children, so the spinner and the label
        // share a top edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // No progress value is given, so the indicator is indeterminate and animates
            // continuously.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = theme.onSurface,
                strokeWidth = 3.dp,
                strokeCap = StrokeCap.Round
            )
            // 10 dp start padding separates the label from the spinner; the label is a literal,
            // not a string resource.
            Text(
                text = "Loading...",
                modifier = Modifier
                    .padding(start = 10.dp),
                color = theme.onSurface
            ) // text
        } //end loading row
    } //end dialog
}
