package ixsato

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import billing.PurchaseState
import editor.theme.AppTheme
import iiec.data.Models.Messages.GPTMessage

/**
 * A chat's messages, or the "no API key set" notice while no key is stored where PrefsSigner reads it
 * (keys_prefs/pref_key_sign_key); read again when the message count changes.
 */
@Composable
fun MessageList(listState: LazyListState, messages: State<List<GPTMessage>>, theme: AppTheme) {
    val context = LocalContext.current
    val keySet = remember(messages.value.size) {
        !context.getSharedPreferences("keys_prefs", Context.MODE_PRIVATE).getString("pref_key_sign_key", "").isNullOrEmpty()
    }
    CompanionContent(listState, messages, theme, keySet)
}

/** The send bar's hint: what to type, or that chatting needs premium. */
@Composable
fun SendBarPlaceholder(state: PurchaseState) {
    Text(if (state is PurchaseState.Subscribed) "Ask the companion" else "Get premium to chat")
}
