package app.editor.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Title and confirm slot of the code colour scheme dialog; kind 1 is that dialog. The schemes
 * apply when picked, so the confirm slot stays empty.
 */
@Composable
fun DialogTitle(kind: Int) {
    Text("Choose Code Color Scheme")
}

@Composable
fun DialogConfirmButton(kind: Int) {
}
