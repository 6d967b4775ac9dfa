package host

import android.app.Application
import java.io.File
import java.nio.file.Files
import storage.AppStorage

/**
 * What a device gives the app for its Python runtime, on this machine.
 */
object PythonHost {
    /**
     * The APK's native library directory (Robolectric leaves applicationInfo.nativeLibraryDir
     * null): the lib*.so files built from this machine's busybox and python3 by
     * stubs/python-host/make-native-libs.sh.
     */
    fun nativeLibraryDir(app: Application): File {
        val dir = nativeLibs()
        app.applicationInfo.nativeLibraryDir = dir.path
        return dir
    }

    /** The built directory (target/native-libs), made once; a host's LoadedApk can hand it out. */
    fun nativeLibs(): File {
        val dir = File("target/native-libs").absoluteFile
        if (!File(dir, "libjumppad.so").exists()) {
            val exit = ProcessBuilder("bash", "stubs/python-host/make-native-libs.sh", dir.path).inheritIO().start().waitFor()
            check(exit == 0) { "make-native-libs.sh failed: $exit" }
        }
        return dir
    }

    /**
     * The interpreter at files/python/bin/python3, where AppStorage.paths expects it: the bundled
     * build's executable cannot come out of the archives here (the installer unpacks them into
     * files/python/lib and busybox tar writes nothing outside it), so the machine's own is linked.
     */
    fun linkInterpreter() {
        val python = AppStorage.paths.pythonExecutable
        python.parentFile!!.mkdirs()
        if (!python.exists()) Files.createSymbolicLink(python.toPath(), File("/usr/bin/python3").toPath())
    }

    /** pip at files/python/bin/pip: stubs/python-host/pip, the machine's pip in the app's user site. */
    fun linkPip() {
        val pip = AppStorage.paths.pipExecutable
        pip.parentFile!!.mkdirs()
        if (!pip.exists()) Files.createSymbolicLink(pip.toPath(), File("stubs/python-host/pip").absoluteFile.toPath())
    }
}
