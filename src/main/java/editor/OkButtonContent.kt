package editor

import layout.ButtonScope
import material.Text
import androidx.compose.runtime.Composable

/**
 * Label for the dialog's confirm button, used by EditorDialogLambdas.okButtonLambda.
 */
@Composable
fun ButtonScope.OkButtonContent() {
    Text("OK")
}
