/*
 * Holds the open chat tabs, each backed by its own ChatRepository and history file, along with the
 * pager and tab-row scroll states that show them. On creation it restores every file in the
 * history directory, oldest modified first, and then appends one fresh tab with a new random file
 * name, so that fresh tab comes last. loadTab links a repository to its file and reads the saved
 * history on the IO dispatcher in the shared scope. selectTab and closeTab only move the pager and
 * tab row.
 */
package app.chat2

import android.util.Log
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import app.chat.Signer
import com.fasterxml.jackson.databind.ObjectMapper as JsonMapper
import androidx.compose.foundation.lazy.LazyListState as FontSelectionHolder
import billing.BillingManager
import iiec.GPT.GptMessagesHistory
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import storage.AppStorage

class TabViewModel(
    private val gptRepo: Signer,
    private val mapper: JsonMapper,
    private val scope: CoroutineScope,
    private val billingManager: BillingManager
) : ViewModel() {
    val tabs = mutableStateListOf<CompanionTab>()

    /**
     * Orders files by last-modified time, ascending.
     */
    private class LastModifiedComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return compareValues(o1.lastModified(), o2.lastModified())
        }
    }

    init {
        // listFiles gives null when the directory cannot be listed, and then no tabs are restored.
        val savedSessions = AppStorage.paths.messagesHistoryDir
            .listFiles()
            ?.sortedWith(LastModifiedComparator())
            ?.map { loadTab(it) } ?: emptyList()
        tabs.addAll(savedSessions)
        // The fresh file is not created here. ChatRepository creates it when the first reply is
        // saved.
        val lastTab = loadTab(createTabFile())
        tabs.add(lastTab)
    }

    // Created after the tabs are loaded so that the last tab starts selected
    val tabIndex = PagerState(
        currentPage = tabs.size - 1,
        pageCount = { tabs.size },
    )
    val tabScroll = FontSelectionHolder(0)
    val tabRowState get() = tabScroll

    private fun createTabFile(): File {
        // The name uses a random number below 100,000,000.
        return File(AppStorage.paths.messagesHistoryDir, "file_${Random.nextInt(100000000)}.json")
    }

    /**
     * Adds a whole new tab and scrolls to it, the same as addNewTab.
     */
    fun createTabFile(scope: CoroutineScope) = addNewTab(scope)

    fun addNewTab(scope: CoroutineScope) {
        val tab = loadTab(createTabFile())
        tabs.add(tab)
        scope.launch {
            // Waits 10 ms, then scrolls the pager and the tab row to the last index, which is the
            // tab just added.
            delay(10)
            tabIndex.animateScrollToPage(tabs.size - 1)
            tabScroll.animateScrollToItem(tabs.size - 1)
        }
    }

    private fun loadTab(f: File): CompanionTab {
        val repo = ChatRepository(gptRepo, mapper, scope)
        val tab = CompanionTab(repo, billingManager)
        if (tab.file == null) {
            tab.file = f
            repo.apply {
                // Reading only starts while isLoading is false. It is set to true after the load
                // finishes.
                if (!isLoading.value) {
                    repo.scope.launch(ioDispatcher) {
                        currentFile = f
                        // A missing file, an unreadable file or JSON that fails to parse each give
                        // an empty history. Parse errors are logged.
                        val messages = if (f.exists()) {
                            try {
                                f.bufferedReader().use { reader ->
                                    val json = reader.readText()
                                    Log.d("GPTChatRepo", "loadSavedMessages json: $json")
                                    try {
                                        mapper.readValue(json, GptMessagesHistory::class.java).messages
                                    } catch (e: Exception) {
                                        Log.e("GPTChatRepo", "readValue crashed: ${e.message}", e)
                                        e.printStackTrace()
                                        emptyList()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                emptyList()
                            }
                        } else emptyList()
                        // this@apply points at the repository's flows, because the local messages
                        // value hides them.
                        this@apply.messages.value = messages
                        this@apply.isLoading.value = true
                    }
                }
            }
        }
        return tab
    }

    suspend fun selectTab(index: Int) {
        tabIndex.animateScrollToPage(index)
    }

    suspend fun closeTab(index: Int) {
        var newPage = index
        // Clamps to the last page: closing index 3 with 3 tabs scrolls to page 2.
        if (newPage >= tabs.size) {
            newPage = tabs.size - 1
        }
        tabIndex.scrollToPage(newPage)
        tabScroll.animateScrollToItem(newPage)
    }
}
