/*
 * Plain Text with default styling, used for the dialog heading.
 */
package app.ui.shortcuts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun TitleText(text: String) {
     Text(text)
}
