@file:JvmName("CompactInfoDialogKt")

package ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import iiec.core.R

@Composable
fun CompactInfoDialog(
    title: String,
    message: String = stringResource(R.string.info_dialog_message),
    onConfirm: () -> Unit
) {
    // Every dismissal, whether by back press or by tapping outside, calls onConfirm, as the OK
    // button does. The title and message are the dialog's text.
    Dialog(onDismissRequest = onConfirm) {
        CompactInfoDialogContent("$title\n$message", stringResource(android.R.string.ok), onConfirm)
    }
}
