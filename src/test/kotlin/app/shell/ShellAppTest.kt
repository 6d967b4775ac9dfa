package app.shell

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class ShellAppTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun seedsTheHomePathAndWritesMkshrc() {
        // Android always sets the native library directory; Robolectric leaves it null.
        app.applicationInfo.nativeLibraryDir = File(app.filesDir.parentFile, "lib").path
        ShellApp.initialize(app)
        val home = PreferenceStore.get(app).getString(app.getString(2131951789), null)
        assertEquals(app.getDir("HOME", 0).absolutePath, home)
        assertTrue(File(ShellApp.etcDir, "mkshrc").readText().contains("test -f ~/.shrc"))
    }
}
