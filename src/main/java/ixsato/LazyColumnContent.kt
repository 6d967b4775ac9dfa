/*
 * Fills a lazy column with one item per message. Reading messagesState.value inside invoke ties
 * the list to that state. Item keys come from a new MessageLabelMapper passed to
 * IndexedItemLambda.
 */
package ixsato

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import editor.theme.AppTheme
import iiec.data.Models.Messages.GPTMessage

class LazyColumnContent(
    val colors: AppTheme,
    val messagesState: State<List<GPTMessage>>
) : (LazyListScope) -> Unit{
    override fun invoke(columnScope: LazyListScope) {
        val messages=messagesState.value
        val messageLabeler=MessageLabelMapper()
        columnScope.items(
            count=messages.size,
            key=IndexedItemLambda(messageLabeler, messages),
            contentType=ItemKeyLambda(messages),
            itemContent=MessageItemContent(messages, colors, messagesState)
        )
    }

}
