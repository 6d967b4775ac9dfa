/*
 * Hosts the name-entry form in a Compose Dialog and passes every setting on to NameDialogContent;
 * a dismiss request on the window calls onDismiss. The second overload maps the editor's parameter
 * names onto the first one, so the cancel label and colours keep their theme defaults.
 */
package ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import theme.CompositionLocals.LocalAppTheme
import iiec.core.R

@Composable
@JvmName("NameDialog")
fun NameDialog(
    title: String,
    message: String = "",
    hint: String,
    iconResId: Int,
    confirmLabel: String,
    cancelLabel: String = stringResource(R.string.cancel),
    textColor: Color = LocalAppTheme.current.colors().text,
    fieldColor: Color = LocalAppTheme.current.colors().surface,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        // The arguments are positional, so their order must match NameDialogContent's parameter
        // list. message lands in the initialText slot, so it pre-fills the field instead of
        // showing as separate text; the default "" leaves the field empty and confirm disabled.
        NameDialogContent(iconResId, textColor, fieldColor, title, hint, message, cancelLabel, confirmLabel, onDismiss, onSubmit)
    }
}

/**
 * The editor screen's form: initialValue pre-fills the field, label is its hint.
 */
@Composable
fun NameDialog(
    title: String,
    initialValue: String = "",
    label: String,
    icon: Int,
    confirmText: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) = NameDialog(title = title, message = initialValue, hint = label, iconResId = icon, confirmLabel = confirmText, onSubmit = onConfirm, onDismiss = onDismiss)
