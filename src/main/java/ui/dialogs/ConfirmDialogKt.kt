/*
 * Builds a Material 3 confirmation dialog with an icon, a title, a message, a filled confirm
 * button and a text cancel button. The first overload does the work. The second only renames its
 * arguments: it passes confirmColor and confirmContentColor into the title and message color slots
 * and leaves the icon color at its default. Three callbacks stay separate: confirm, cancel, and
 * dismissal by back press or an outside tap.
 */
@file:JvmName("ConfirmDialogKt")

package ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import iiec.core.R

/**
 * Each color parameter fills two slots. titleColor is the confirm button's fill, the cancel text
 * color and the title color. messageColor is the confirm button's text color and the dialog
 * background. iconColor tints the icon and colors the message text. With the defaults, the confirm
 * button's text has the same color as the dialog background.
 */
@Composable
@JvmName("ConfirmDialog")
fun ConfirmDialog(
    title: String,
    message: String,
    iconRes: Int,
    confirmText: String = stringResource(R.string.confirm_button),
    cancelText: String = stringResource(R.string.cancel_button),
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    messageColor: Color = AlertDialogDefaults.containerColor,
    iconColor: Color = AlertDialogDefaults.textContentColor,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    // onDismiss fires only on a back press or an outside tap, while the cancel button calls
    // onCancel, so a caller that wants both paths to close the dialog must handle each one.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = titleColor, contentColor = messageColor),
                content = ConfirmDialogButton(confirmText)
            )
        },
        dismissButton = {
            TextButton(
                onClick = onCancel,
                colors = ButtonDefaults.textButtonColors(contentColor = titleColor),
                content = ConfirmDialogTextButton(cancelText)
            )
        },
        icon = { Icon(painter = painterResource(iconRes), contentDescription = null, tint = iconColor) },
        title = { Text(text = title) },
        text = { Text(text = message) },
        containerColor = messageColor,
        titleContentColor = titleColor,
        textContentColor = iconColor
    )
}

/**
 * The editor screen's form: onDismiss is the cancel button, onDismissRequest back press or a tap
 * outside; confirmColor/confirmContentColor fill the confirm button when given.
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    iconRes: Int,
    confirmText: String = stringResource(R.string.confirm_button),
    cancelText: String = stringResource(R.string.cancel_button),
    confirmColor: Color = MaterialTheme.colorScheme.onSurface,
    confirmContentColor: Color = AlertDialogDefaults.containerColor,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit
) = ConfirmDialog(title, message, iconRes, confirmText, cancelText, confirmColor, confirmContentColor, onConfirm = onConfirm, onCancel = onDismiss, onDismiss = onDismissRequest)
