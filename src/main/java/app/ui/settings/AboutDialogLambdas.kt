/*
 * Holds two stored composable lambdas: CodeColorsDialog uses the footer one as its title and the
 * content one as its confirm button.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import app.editor.main.DialogConfirmButton
import app.editor.main.DialogTitle

object AboutDialogLambdas {
    val aboutContentLambda: @Composable () -> Unit = { DialogConfirmButton(1) }
    val aboutFooterLambda: @Composable () -> Unit = { DialogTitle(1) }
}
