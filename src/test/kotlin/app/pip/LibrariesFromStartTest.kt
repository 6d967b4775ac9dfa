package app.pip

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.runtime.BaseInstaller
import app.sample.SampleState
import app.viewmodel.DownloadViewModel
import cafe.adriel.voyager.core.model.ScreenModelStore
import host.DeviceHost
import host.ProvidersTestRunner
import host.PythonHost
import iiec.App
import iiec.MainActivity
import iiec.Pip.HttpServerService
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: the libraries jobs the libraries screen asks MainActivity (its
 * LibraryHost) for, run by the editor screen's download model through pip and the local pip
 * server the app starts.
 */
@RunWith(ProvidersTestRunner::class)
class LibrariesFromStartTest {
    private class Run {
        val lines: MutableList<String> = Collections.synchronizedList(ArrayList())
        @Volatile var exit: Int? = null
        fun await(): Int {
            val deadline = System.currentTimeMillis() + 120_000
            while (exit == null && System.currentTimeMillis() < deadline) DeviceHost.settle(3)
            return exit!!
        }
    }

    private fun installed(model: DownloadViewModel) = model.libraries.value.map { it.title.value }

    @Test
    fun installSearchUninstallAndAFailingInstall() {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 120_000
        while (BaseInstaller.InstallStatus.isInstalled(app) && System.currentTimeMillis() < deadline) DeviceHost.settle(5)
        PythonHost.linkPip()
        val started: Intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(HttpServerService::class.java, started).create()
        try {
            val model = ScreenModelStore.screenModels.values.filterIsInstance<DownloadViewModel>().first()

            // Search installs what the field names: here the package the local server ships.
            val install = Run()
            activity.search("http://127.0.0.1:38080/hotfix-hello/hotfix_hello-1.0-py3-none-any.whl", { install.lines += it }, { install.exit = it })
            assertEquals(install.lines.toString(), 0, install.await())
            assertTrue(install.lines.toString(), install.lines.any { "Successfully installed hotfix-hello-1.0" in it })
            while ("hotfix-hello" !in installed(model) && System.currentTimeMillis() < deadline) DeviceHost.settle(3)
            assertTrue(installed(model).toString(), "hotfix-hello" in installed(model))
            val hello = model.libraries.value.first { it.title.value == "hotfix-hello" }

            // A package the index cannot give fails with pip's error and exit code.
            val failing = Run()
            activity.install(SampleState("no-such-package-here"), { failing.lines += it }, { failing.exit = it })
            assertEquals(1, failing.await())
            assertTrue(failing.lines.toString(), failing.lines.any { it.startsWith("ERROR:") })

            val uninstall = Run()
            activity.attach(hello, { uninstall.lines += it }, { uninstall.exit = it })
            assertEquals(0, uninstall.await())
            assertTrue(uninstall.lines.toString(), uninstall.lines.any { "Successfully uninstalled hotfix-hello-1.0" in it })
            model.loadLibraries()
            DeviceHost.settle(30)
            assertFalse(installed(model).toString(), "hotfix-hello" in installed(model))
        } finally {
            service.destroy()
        }
    }
}
