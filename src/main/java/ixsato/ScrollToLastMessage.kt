/*
 * Animates the list to its final message, and does nothing when there are no messages.
 */
package ixsato

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import iiec.data.Models.Messages.GPTMessage

suspend fun scrollToLastMessage(
    listState: LazyListState,
    messagesState: State<List<GPTMessage>>,
) {
    // Guard needed because lastIndex is -1 for an empty list, which is not a valid target.
    if (messagesState.value.isEmpty()) return
    listState.animateScrollToItem(
        index = messagesState.value.lastIndex
    )
}
