/*
 * No-op change handler, so typed edits never alter the text field's value.
 */
package app.ui.shortcuts

import androidx.compose.ui.text.input.TextFieldValue

val IgnoreTextChange: (TextFieldValue) -> Unit = {}
