package zz

import android.app.Application
import android.os.ParcelFileDescriptor
import android.system.Os
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProbeTest {
    @Test
    fun probe() {
        val app: Application = ApplicationProvider.getApplicationContext()
        println("PROBE nativeLibraryDir=" + app.applicationInfo.nativeLibraryDir + " filesDir=" + app.filesDir)
        try { Os.setenv("PROBE_X", "1", true); println("PROBE setenv ok getenv=" + Os.getenv("PROBE_X") + " sys=" + System.getenv("PROBE_X")) } catch (t: Throwable) { println("PROBE setenv " + t) }
        try { val f = File(app.filesDir, "lnk"); Os.symlink("/usr/bin/busybox", f.path); println("PROBE symlink ok " + f.exists()) } catch (t: Throwable) { println("PROBE symlink " + t) }
        try { val p = ParcelFileDescriptor.open(File("/dev/ptmx"), ParcelFileDescriptor.MODE_READ_WRITE); println("PROBE ptmx fd=" + p.fd) } catch (t: Throwable) { println("PROBE ptmx " + t) }
        println("PROBE versionCode=" + app.packageManager.getPackageInfo(app.packageName, 0).versionCode)
    }
}
