/*
 * Lays out a full-width, centred message body with 16dp of space above and below the text. A text
 * button in the theme's accent colour is added under the text when an action label is supplied.
 */
package ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.CompositionLocals.LocalAppTheme

@Composable
fun CompactInfoDialogContent(
    message: String,
    actionLabel: String?,
    onAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        Text(message, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        // When actionLabel is null, no button is composed, so this content never invokes onAction.
        if (actionLabel != null)
            TextButton(onAction) { Text(actionLabel, color = LocalAppTheme.current.colorScheme().accentColor) }
    }
}
