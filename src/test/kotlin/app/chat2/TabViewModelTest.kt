package app.chat2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.terminal2.AppRuntime
import billing.BillingManager
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.AppStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun savedChatsLoadOldestFirstThenAFreshTab() {
        AppRuntime.Initializer.initialize(app)
        val dir = AppStorage.paths.messagesHistoryDir
        val newer = File(dir, "file_2.json").apply { writeText("{\"messages\":[]}"); setLastModified(2_000_000L) }
        val older = File(dir, "file_1.json").apply { writeText("{\"messages\":[]}"); setLastModified(1_000_000L) }

        // The signer is not reached while tabs load.
        val signer = object : app.chat.Signer {
            override suspend fun sign(messagesItems: List<iiec.data.Models.Messages.GPTMessage>) = error("not used")
        }
        val model = TabViewModel(signer, ObjectMapper(), CoroutineScope(Dispatchers.IO), BillingManager(app))
        assertEquals(3, model.tabs.size)
        assertEquals(listOf(older, newer), model.tabs.take(2).map { it.file })
        assertEquals(dir, model.tabs[2].file!!.parentFile)
        assertEquals(2, model.tabIndex.currentPage)
    }
}
