/*
 * Shows a code snippet from a reply in a read-only editor box with a copy button under it.
 * CodeMessage puts CodeElement and a toolbar row in one clipped column, both on the editor theme's
 * secondary background. Tapping the icon puts the snippet on the system clipboard and shows a
 * short toast.
 */
package ixsato

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import editor.theme.AppTheme
import app.ui.theme.scalingonPress
import locals.LocalEditorSettings

@Composable
fun CodeElement(
    modifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    codeText:String,
    theme:AppTheme,
    lines:Int
){
    // Read-only code area, at most 150dp high and scrolling vertically
    Box(
        modifier.then(
            Modifier
                .background(theme.secondaryBackground,RoundedCornerShape(5))
                .heightIn(max = 150.dp)
                .fillMaxWidth()
                .wrapContentHeight()
        )
    ) {
        // With editable false and no onEdit, the text stays fixed. The scroll sits inside the
        // 150dp cap, so longer code scrolls instead of making the message taller.
        CodeEditor(
            modifier = Modifier.wrapContentHeight().verticalScroll(rememberScrollState()),
            text = codeText,
            editable = false,
            onEdit = null,
        )
    }
}

@Composable
fun CodeMessage(
    modifier: Modifier,
    codeText: String
) {
    val shape= RoundedCornerShape(5.dp)
    // Colors come from the editor settings rather than an AppTheme parameter, so code blocks
    // follow the editor theme.
    val colors=LocalEditorSettings.current.getThemeColors()
    // Captured during composition because the press handler needs a Context for the clipboard
    // service and the toast.
    val context= LocalContext.current
    // The 5dp clip rounds the code box and the toolbar together as one block.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clip(shape)
    ) {
        CodeElement(codeText=codeText, theme=colors, lines=3)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.secondaryBackground)
        ) {
            // Takes all spare width, pushing the icon to the right end of the row.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // The 3dp padding inside the 24dp size leaves 18dp for the drawn icon.
            Icon(painter = painterResource(id = R.drawable.round_content_copy_24), contentDescription = "Copy", tint = colors.iconTint,
                modifier = Modifier
                    .size(24.dp)
                    .padding(3.dp)
                    .scalingonPress {
                        // Runs from the block given to scalingonPress. setPrimaryClip replaces
                        // whatever the clipboard held with codeText as plain text.
                        val clipboard =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = android.content.ClipData.newPlainText("label", codeText)
                        clipboard.setPrimaryClip(clip)
                        Toast
                            .makeText(context, "Code Copied", Toast.LENGTH_SHORT)
                            .show()
                    }
            )
            // Keeps the icon 10dp from the right edge.
            Spacer(
                modifier = Modifier
                    .width(10.dp)
            )
        }
    }
}
