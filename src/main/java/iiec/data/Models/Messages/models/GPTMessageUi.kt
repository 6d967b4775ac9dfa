/*
 * Draws one chat message in Compose, choosing a layout by the message's runtime type: loading and
 * failure indicators, bot replies built from their segment list, and right-aligned user bubbles.
 * Each of these, except the active message, is followed by a 10dp gap.
 */
package iiec.data.Models.Messages.models

import editor.theme.AppTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import iiec.data.Models.Messages.Bot.GPTFailureMessage
import iiec.data.Models.Messages.Bot.GPTLoadingMessage
import iiec.data.Models.Messages.Bot.GPTBotMessage
import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Messages.User.GPTUserMessage

import ixsato.BotReply
import ixsato.showFailureMessage
import ixsato.showLoadingMessage
import ixsato.showUserReply

@Composable
fun GPTMessageUi(index:Int, message: GPTMessage, activeIndex: Int, colors:AppTheme, modifier: Modifier = Modifier) {
    // Keyed on both indices so the comparison is rebuilt when either changes; it is true only for
    // the active message, which gets no trailing gap.
    val state = remember(index,activeIndex) {
        derivedStateOf {
            index == activeIndex
        }
    }
    // Loading and failure are checked before the general bot case, so they take their own branch
    // if those types are also bot messages.
    when (message) {
        is GPTLoadingMessage -> {
            showLoadingMessage(modifier)
            if (!state.value){
				Spacer(Modifier.height(10.dp))
			}
        }
        is GPTFailureMessage->{
            showFailureMessage(modifier, message.displayedContent)
             if (!state.value){
				Spacer(Modifier.height(10.dp))
			}
        }       
        is GPTBotMessage -> {
			// Only GPTMainReply is drawn here; other bot message types show nothing.
			when(message){
				is GPTMainReply->{
					Row(Modifier.padding(start=10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
						ixsato.BotReply(modifier, colors, message.data)
					}
					if (!state.value){
						Spacer(Modifier.height(10.dp))
					}
				}
			}
        }
        is GPTUserMessage -> {
            Row(Modifier.padding(end=10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The weighted spacer takes the free width, pushing the user bubble to the right
                // edge.
                Spacer(Modifier.weight(1f))
                showUserReply(modifier, message.displayedContent)
            }
             if (!state.value){
				Spacer(Modifier.height(10.dp))
			}
        }
        else -> {}
    }
}
