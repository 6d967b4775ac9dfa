package app.analytics

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import host.ProvidersTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(ProvidersTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class FirebaseStartTest {
    @Test
    fun remoteConfigAndAnalyticsRunWithoutAServer() {
        // FirebaseInitProvider, created by the host before the app, has set up the default app
        // from the options in res/values/firebase.xml.
        assertEquals(1, FirebaseApp.getApps(ApplicationProvider.getApplicationContext<Context>()).size)
        Firebase.remoteConfig.fetchAndActivate()
        Firebase.analytics.logEvent("start_test", Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        // No server answers, so "api_config" keeps its empty default.
        assertEquals("", Firebase.remoteConfig.getString("api_config"))
    }
}
