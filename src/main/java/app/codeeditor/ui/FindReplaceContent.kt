package app.codeeditor.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import editor.findreplace.FindReplaceState

/**
 * Content of the animated bar: shows the replace row only while [showReplace] is set.
 */
@Composable
fun AnimatedContentScope.FindReplaceContent(
    model: FindReplaceState,
    focusRequester: FocusRequester,
    showReplace: Boolean
) {
    // When showReplace is false nothing is composed here, so these remembered callbacks are
    // dropped and rebuilt next time.
    if (showReplace) {
        val search = remember(model) { SearchTextSetter(model) }
        val replace = remember(model) { SendGotoEventAction(model) }
        ReplaceRow(search, replace::invoke, focusRequester)
    }
}
