/*
 * Requests focus for the given requester once, without suspending.
 */
package app.codeeditor.ui

import androidx.compose.ui.focus.FocusRequester

suspend fun RequestFocusOnStartCoroutine(findPatternRequester: FocusRequester) {
    findPatternRequester.requestFocus()
}
