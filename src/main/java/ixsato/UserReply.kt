/*
 * Draws a reply bubble whose content is rendered by UserReplyContent inside a Surface, in a
 * 92%-wide surface-colored box whose square bottom-end corner is the reverse of the failure and
 * loading bubbles.
 */
package ixsato

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.selection.selectableGroup
import editor.locals.LocalAppTheme
import ui.components.Surface

@Composable fun showUserReply(
    modifier: Modifier, content: String
) {
    // Remembered so recompositions reuse it; here bottom-end is the square corner.
    val dialogShape = remember {
        RoundedCornerShape(
            topStart = 20.dp, topEnd = 20.dp, bottomStart = 20.dp, bottomEnd = 0.dp
        )
    }
    // Read from the composition local so a theme change recomposes the bubble.
    val theme = LocalAppTheme.current.colors
    // Caller modifier first, then width, background and padding.
    Column(
        // dialogUsrModifier
        modifier = modifier.then(
            Modifier
                .fillMaxWidth(0.92f)
                .background(
                    color = theme.surface, shape = dialogShape
                )
                .padding(20.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // selectableGroup marks the row's children as one group for accessibility selection
        // semantics.
        Row(
            modifier = Modifier.selectableGroup(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // UserReplyContent receives the theme read above, so the body uses the same color set
            // as the background.
            Surface(null) {
                UserReplyContent(theme = theme, content = content)
            } //end body surface
            // Weight 1f makes the spacer take all width left after the content, keeping the
            // content at the row's start.
            Spacer(modifier = Modifier.weight(1f))
        } //end row
    } //end dialog
}
