package app.shell

import android.app.Application
import android.app.Instrumentation
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import iiec.App
import iiec.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * From the app's start after an update from an older version: App.onCreate's ShellApp.initialize
 * seeds HOME, drops the old path keys, moves the old "File Selection" theme into the settings,
 * copies the skel files into HOME and writes etc/mkshrc.
 */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class, ShellAppTest.OlderInstall::class])
class ShellAppTest {
    /** The device holds what the older version left, before the updated app's onCreate runs. */
    @Implements(Instrumentation::class)
    class OlderInstall : ShadowInstrumentation() {
        @Implementation
        fun callApplicationOnCreate(app: Application) {
            PreferenceStore.get(app).edit().putBoolean("allow_prepend_path", true).putBoolean("do_path_extensions", true).commit()
            app.getSharedPreferences("file_selection", Context.MODE_PRIVATE).edit().putBoolean("light_theme", true).commit()
            app.onCreate()
        }
    }

    @Test
    fun startSeedsHomeMigratesTheOldSettingsAndCopiesTheSkelFiles() {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        DeviceHost.settle(5)

        val prefs = PreferenceStore.get(app)
        val home = app.getDir("HOME", Context.MODE_PRIVATE)
        assertEquals(home.absolutePath, prefs.getString(app.getString(2131951789), null))
        assertFalse(prefs.contains("allow_prepend_path") || prefs.contains("do_path_extensions"))
        assertEquals("light", prefs.getString("thememode", null))
        assertFalse(File(app.dataDir, "shared_prefs/file_selection.xml").exists())
        assertEquals(app.assets.open("skel/shrc").reader().readText(), File(home, ".shrc").readText())
        assertTrue(File(ShellApp.etcDir, "mkshrc").readText().contains("test -f ~/.shrc"))
    }
}
