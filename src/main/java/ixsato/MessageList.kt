package ixsato

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import billing.PurchaseState
import editor.theme.AppTheme
import iiec.data.Models.Messages.GPTMessage

/**
 * A chat's messages, or the "no API key set" notice while no key is stored where PrefsSigner reads it
 * (keys_prefs/pref_key_sign_key); read again whenever the stored keys change.
 */
@Composable
fun MessageList(listState: LazyListState, messages: State<List<GPTMessage>>, theme: AppTheme) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("keys_prefs", Context.MODE_PRIVATE) }
    val keyStored = { !prefs.getString("pref_key_sign_key", "").isNullOrEmpty() }
    val keySet = remember { mutableStateOf(keyStored()) }
    DisposableEffect(prefs) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> keySet.value = keyStored() }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    CompanionContent(listState, messages, theme, keySet.value)
}

/** The send bar's hint: what to type, or that chatting needs premium. */
@Composable
fun SendBarPlaceholder(state: PurchaseState) {
    Text(if (state is PurchaseState.Subscribed) "Ask the companion" else "Get premium to chat")
}
