/*
 * Renders the name form as a stack: an icon, a title, a single-line text field and a right-aligned
 * row with cancel and confirm buttons. The typed text lives in remembered local state seeded from
 * initialText. Each edit writes to that state, confirm passes its current value to onSubmit, and
 * cancel calls onDismiss. The buttons take the theme's accent and disabled colours, and fieldColor
 * is the confirm button's content colour.
 */
package ui.dialogs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.BasicTextFieldTile
import theme.CompositionLocals.LocalAppTheme

@Composable
fun NameDialogContent(
    @DrawableRes iconResId: Int,
    textColor: Color,
    fieldColor: Color,
    title: String,
    hint: String,
    initialText: String,
    cancelLabel: String,
    confirmLabel: String,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val colorScheme = LocalAppTheme.current.colorScheme()
        // remember has no keys, so initialText seeds the field only on first composition; a later
        // change to initialText while this content stays composed does not reset what the user
        // typed.
        var inputText by remember { mutableStateOf(initialText) }

        // A null contentDescription lets accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(iconResId),
            modifier = Modifier.size(50.dp),
            contentDescription = null,
            tint = textColor,
        )
        Spacer(Modifier.height(24.dp))
        Text(title, color = textColor, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(16.dp))
        // The field is controlled: it shows inputText and sends each edit back through onChange,
        // so the confirm lambda always reads the latest text. The Uri keyboard type asks the soft
        // keyboard for a URI-style layout.
        BasicTextFieldTile(
            modifier = Modifier,
            value = inputText,
            onChange = { inputText = it },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
            placeholder = hint
        )
        Spacer(Modifier.height(24.dp))
        // Confirm is enabled whenever inputText holds at least one character, so a lone space
        // enables it. onSubmit receives the text untrimmed.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel forwards straight to onDismiss and drops whatever was typed.
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors().copy(contentColor = colorScheme.accentColor)
            ) { Text(cancelLabel) }

            Spacer(Modifier.size(12.dp))

            // Confirm stays disabled until a name has been entered
            Button(
                onClick = { onSubmit(inputText) },
                enabled = inputText.isNotEmpty(),
                colors = ButtonDefaults.buttonColors().copy(
                    containerColor = colorScheme.accentColor,
                    contentColor = fieldColor,
                    disabledContainerColor = colorScheme.disabledColor,
                    disabledContentColor = fieldColor
                )
            ) { Text(confirmLabel) }
        }
    }
}
