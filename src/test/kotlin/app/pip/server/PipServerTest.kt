package app.pip.server

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import host.DeviceHost
import host.ProvidersTestRunner
import iiec.App
import iiec.MainActivity
import iiec.Pip.HttpServerService
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ui.actions.ComposeContent

/**
 * The local pip server as the app starts it: the service MainActivity starts answers on
 * 127.0.0.1:38080, and its premium check asks MainActivity, which answers unpaid.
 */
@RunWith(ProvidersTestRunner::class)
class PipServerTest {
    /**
     * Each call opens a new connection; the request goes out when the stream or the response code
     * is read.
     */
    private fun get(path: String) = URL("http://127.0.0.1:38080$path").openConnection() as HttpURLConnection

    @Test
    fun serviceAnswersTheRootAndServesAFileFromItsAssets() {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The intent MainActivity started; the service is built from it as the app would start it.
        val started: Intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(HttpServerService::class.java, started).create()
        try {
            assertEquals("Local pip server running!\n", get("/").inputStream.bufferedReader().readText())
            val wheel = "hotfix-hello/hotfix_hello-1.0-py3-none-any.whl"
            val conn = get("/$wheel")
            assertEquals(200, conn.responseCode)
            // The URL path maps to the same relative path under the hotfixes/ assets.
            assertArrayEquals(app.assets.open("hotfixes/$wheel").readBytes(), conn.inputStream.readBytes())
        } finally {
            // Runs even when an assertion fails, so the service is always destroyed.
            service.destroy()
        }
    }

    @Test
    fun premiumCheckIsAnsweredUnpaidAndOpensThePaywall() {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DeviceHost.settle(5)
        // A CommandRouter over a PipHttpServer is called with premium on a separate thread. The
        // test thread stays free to settle while the answer depends on MainActivity.
        val answer = Executors.newSingleThreadExecutor().submit<Any> { CommandRouter(PipHttpServer(app, 0))("premium") }
        val deadline = System.currentTimeMillis() + 30_000
        // Settles in short steps for up to 30 seconds until the call is done; get() then returns
        // its answer or throws its failure.
        while (!answer.isDone && System.currentTimeMillis() < deadline) DeviceHost.settle(2)
        assertEquals("/failed", answer.get())
        DeviceHost.settle(5)
        // The paywall may be anywhere in the navigator's stack, not only on top.
        assertTrue(activity.navigator!!.items.any { it is ComposeContent })
    }
}
