/*
 * Builds the drawer content shown when all-files access is missing: a title, a short explanation
 * and a full-width button. Tapping the button calls onPermissionRequest. Colors come from the
 * current app theme, and PermissionsButtonContent draws the button's inside with the same theme
 * colors. The caller's modifier sizes and places the whole column.
 */
@file:JvmName("PermissionsDrawerContentKt")

package app.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.CompositionLocals
import installer.SpacerHelper.VerticalSpace as SpacerHelper

@Composable
fun PermissionsDrawerContent(
    modifier: Modifier,
    onPermissionRequest: () -> Unit
) {
    // Read on every composition, so a theme change redraws the text and button with the new
    // colors.
    val colors = CompositionLocals.LocalAppTheme.current.colors()
    val bodyTextColor = colors.onSurface
    val howDoIFindThisButtonBody = "To Manage files, grant permissions to access all files in system settings"
    val buttonBgColor = colors.primary
    val spacerHeight = 8.dp
    val howDoIFindThisButtonCorner = 12.dp
    val howDoIFindThisButtonTitle = "All files access is required"

    // The caller's modifier applies only to this outer column. The children start from a fresh
    // Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = howDoIFindThisButtonTitle,
            color = bodyTextColor,
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        // A small 8 dp gap keeps the title and body together as one block.
        Spacer(modifier = Modifier.height(spacerHeight))
        Text(
            text = howDoIFindThisButtonBody,
            color = bodyTextColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        // Takes its height as a plain number and gives a larger gap before the button.
        SpacerHelper(height = 16, modifier = Modifier)
        // The lambda calls the current onPermissionRequest on each click.
        Button(
            onClick = { onPermissionRequest() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(howDoIFindThisButtonCorner),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonBgColor
            )
        ) {
            // Gets the theme colors so its content matches the primary container color set above.
            PermissionsButtonContent(colors)
        }
    }
}
