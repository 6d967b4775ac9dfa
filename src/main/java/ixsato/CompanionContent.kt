/*
 * Picks one of two layouts from a single loading flag. When the flag is false, it shows a centered
 * card, 92% of the width, with two string-resource messages. When it is true, it shows a lazy list
 * with one GPTMessageUi per message. The list scrolls through the caller's listState, so
 * scrollToLastMessage called with the same state moves this list.
 */
package ixsato

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import editor.theme.AppTheme
import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Messages.models.GPTMessageUi

@Composable
fun CompanionContent(
    listState: LazyListState,
    messagesState: State<List<GPTMessage>>,
    theme: AppTheme,
    loading: Boolean,
) {
    if (!loading) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The card scrolls by itself, so long text stays reachable. Padding is applied after
            // background, so the text sits 16dp inside the colored area.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.92f)
                    .verticalScroll(rememberScrollState())
                    .background(theme.backgroundColor, RoundedCornerShape(20.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Limited to one line, so a long heading is cut instead of wrapping.
                Text(stringResource(R.string.no_api_key_set), color = theme.textColor, maxLines = 1)
                Spacer(modifier = Modifier.height(10.dp))
                Text(stringResource(R.string.go_to_plugin_settings_to_set_api_key), color = theme.textColor)
            }
        }
    } else {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(10.dp),
        ) {
            val messages = messagesState.value
            // Keys are positions. Messages a, b, c get keys 0, 1, 2, and appending d adds key 3
            // without changing earlier keys. With three messages activeIndex is 2, so only the
            // last row matches it.
            itemsIndexed(messages, key = { index, _ -> index }) { index, gptMessage ->
                GPTMessageUi(
                    index = index,
                    message = gptMessage,
                    activeIndex = messagesState.value.lastIndex,
                    colors = theme
                )
            }
        }
    }
}
