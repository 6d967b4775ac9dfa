package host

import android.app.Application
import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * What a device gives a running app beyond Robolectric's defaults (with HostLoadedApk for the
 * native library dir): the package behind the app's uid and a primary shared storage volume.
 */
object DeviceHost {
    fun prepare(app: Application) {
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        ShadowEnvironment.addExternalDir("emulated/0")
    }

    /**
     * Runs the main looper while background work (DataStore reads, coroutines on other
     * dispatchers) gets real time to post back to it.
     */
    fun settle(rounds: Int = 30) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(rounds) {
            looper.idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
        }
    }
}
