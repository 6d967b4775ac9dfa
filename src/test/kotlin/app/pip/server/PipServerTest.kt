package app.pip.server

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import iiec.Pip.HttpServerService
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PipServerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun serviceAnswersTheRootOnItsPort() {
        val service = Robolectric.buildService(HttpServerService::class.java, Intent(app, HttpServerService::class.java)).create()
        try {
            val conn = URL("http://127.0.0.1:38080/").openConnection() as HttpURLConnection
            assertEquals(200, conn.responseCode)
            assertEquals("Local pip server running!\n", conn.inputStream.bufferedReader().readText())
        } finally {
            service.destroy()
        }
    }
}
