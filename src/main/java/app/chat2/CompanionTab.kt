package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import billing.BillingManager
import billing.PurchaseState
import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Messages.User.GPTUserTextMessage
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * One chat tab: its history (through the repository), the text being typed, the code attached to
 * it, and the request in flight.
 */
class CompanionTab(
    private val repository: ChatRepository,
    billingManager: BillingManager
) : ViewModel() {
    val messages: StateFlow<List<GPTMessage>> = repository.messages
    val state: Flow<PurchaseState> = billingManager.purchaseState

    /**
     * The tab's label: the first message of the chat, or "New chat" while it is empty.
     */
    val title: StateFlow<String> = messages
        .map { it.firstOrNull()?.displayedContent ?: "New chat" }
        .stateIn(repository.scope, SharingStarted.Eagerly, "New chat")

    val input: MutableState<String> = mutableStateOf("")

    /**
     * Code attached to the next message; null when there is none.
     */
    val query: MutableState<String?> = mutableStateOf(null)

    /**
     * True while a reply is awaited; sendOrStop then stops the request.
     */
    val pinned: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val selected: MutableState<GPTMessage?> = mutableStateOf(null)

    var file: File? = null

    private var job: Job? = null

    fun clearQuery() {
        query.value = null
    }

    fun sendOrStop(input: MutableState<String>) {
        if (pinned.value) {
            job?.cancel()
            return
        }
        val text = input.value
        if (text.isBlank()) return
        val message = query.value?.let { GPTUserTextMessage(text, it) } ?: GPTUserTextMessage(text)
        input.value = ""
        clearQuery()
        pinned.value = true
        job = repository.scope.launch {
            try {
                repository.sendMessage(message)
            } finally {
                pinned.value = false
            }
        }
    }
}
