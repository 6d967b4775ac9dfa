package host

import android.system.ErrnoException
import android.system.OsConstants
import java.io.File
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLinux

/**
 * android.system.Os as on a device, for the calls Robolectric leaves as no-ops: the environment
 * (setenv, getenv, environ; the JVM's own cannot change, so the changes are kept here) and symlink.
 */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
class HostLinux : ShadowLinux() {
    @Implementation
    fun setenv(name: String, value: String, overwrite: Boolean) {
        if (overwrite || getenv(name) == null) env[name] = value
    }

    @Implementation
    fun getenv(name: String): String? = env[name] ?: System.getenv(name)

    @Implementation
    fun environ(): Array<String> = (System.getenv() + env).map { (k, v) -> "$k=$v" }.toTypedArray()

    @Implementation
    fun symlink(oldPath: String, newPath: String) {
        if (File(newPath).exists() || Files.isSymbolicLink(File(newPath).toPath())) throw ErrnoException("symlink", OsConstants.EEXIST)
        Files.createSymbolicLink(File(newPath).toPath(), File(oldPath).toPath())
    }

    companion object {
        val env = ConcurrentHashMap<String, String>()
    }
}
