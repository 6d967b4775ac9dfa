/*
 * Collects shortcut events into a ShortCutEventCollector, which focuses the find field or shows
 * and focuses the replace row. It returns only when the flow ends or is cancelled.
 */
package app.codeeditor.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import iiec.core.Ui.Editor.Shortcuts.ShortCuts

suspend fun FindReplaceShortcutCoroutine(
    shortCuts: ShortCuts,
    findPatternRequester: FocusRequester,
    showReplace: MutableState<Boolean>,
    findReplaceRequester: FocusRequester
) {
    shortCuts.shortCutEvents.collect(
        ShortCutEventCollector(
            requester = findPatternRequester,
            state = showReplace,
            secondRequester = findReplaceRequester
        )
    )
}
