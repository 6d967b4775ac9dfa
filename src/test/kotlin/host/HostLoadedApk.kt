package host

import android.content.pm.ApplicationInfo
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLoadedApk
import org.robolectric.util.ReflectionHelpers

/**
 * The host's package manager gives an installed app its native library directory (the APK's
 * lib*.so files); Robolectric leaves ApplicationInfo.nativeLibraryDir null, which app.shell.ShellApp,
 * the runtime paths and the first-run Python install read. This shadow fills it in with
 * PythonHost.nativeLibs() as the app's info is handed out, before the Application is created.
 */
@Implements(className = "android.app.LoadedApk", isInAndroidSdk = false)
class HostLoadedApk : ShadowLoadedApk() {
    @RealObject
    lateinit var loadedApk: Any

    @Implementation
    fun getApplicationInfo(): ApplicationInfo {
        val info = ReflectionHelpers.getField<ApplicationInfo>(loadedApk, "mApplicationInfo")
        if (info.nativeLibraryDir == null && info.dataDir != null) {
            info.nativeLibraryDir = PythonHost.nativeLibs().path
        }
        return info
    }
}
