package ixsato

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import editor.theme.AppTheme
import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Messages.models.GPTMessageUi

/** A message's lazy item, drawn as CompanionContent's message items are; the last message is the active one. */
class MessageItemContent(
    private val messages: List<GPTMessage>,
    private val colors: AppTheme,
    private val messagesState: State<List<GPTMessage>>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        GPTMessageUi(
            index = index,
            message = messages[index],
            activeIndex = messagesState.value.lastIndex,
            colors = colors
        )
    }
}
