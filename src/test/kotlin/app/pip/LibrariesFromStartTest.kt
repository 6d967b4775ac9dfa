package app.pip

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.python.RuntimeStart
import app.sample.SampleState
import app.viewmodel.DownloadViewModel
import host.DeviceHost
import host.ProvidersTestRunner
import host.PythonHost
import host.Screen
import iiec.Pip.HttpServerService
import java.io.File
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import storage.AppStorage
import ui.actions.ComposeContent

/**
 * From the app's start: the drawer's libraries screen lists, once the first run's install has
 * ended, what pip lists as installed, then the popular and all libraries; a popular one asks for
 * premium (the paywall) while unpaid; it installs what its search field names; the install of a
 * package the index lacks, and the uninstall, which it asks MainActivity (its LibraryHost) for.
 * The editor screen's download model runs them through pip and the local pip server the app starts.
 */
@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: the drawer's lists get room below its file panel
class LibrariesFromStartTest : RuntimeStart() {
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
    fun listsAfterTheFirstRunGatesPopularSearchInstallsAndListsUninstallAndAFailingInstall() {
        // A package the runtime holds before the first run ends: the stand-in pip lists the user site
        // under the app's HOME (a device's pip lists the runtime's bundled packages too).
        PythonHost.linkPip()
        val site = ProcessBuilder("python3", "-c", "import site; print(site.getusersitepackages())")
            .apply { environment()["PYTHONUSERBASE"] = File(AppStorage.paths.homeDir, ".local").path }.start().inputStream.reader().readText().trim()
        File(site, "bundled_lib-1.0.dist-info").apply { mkdirs() }.resolve("METADATA").writeText("Metadata-Version: 2.1\nName: bundled-lib\nVersion: 1.0\n")
        start()
        val service = Robolectric.buildService(HttpServerService::class.java, shadowOf(app).nextStartedService).create()
        try {
            val model = downloadModel()

            // The drawer's Tools tab, its libraries screen: Installed (what pip lists once the runtime is
            // installed), Popular and All libraries.
            Screen.click(activity, "Tools")
            Screen.click(activity, "Libraries")
            val deadline = System.currentTimeMillis() + 60_000
            while ("bundled-lib" !in installed(model) && System.currentTimeMillis() < deadline) DeviceHost.settle(3)
            Screen.settle(activity)
            val texts = Screen.texts(activity)
            assertTrue(texts.toString(), texts.containsAll(listOf("Installed", "bundled-lib", "Popular", "tensorflow", "All libraries", "numpy")))

            // A popular library asks for premium while unpaid: its download icon (the first one not
            // installed: tensorflow's, as Popular comes before All libraries) opens the paywall; Close returns.
            Screen.click(activity, "not exists")
            assertTrue(activity.navigator!!.lastItem is ComposeContent)
            Screen.click(activity, "Close")
            assertFalse(activity.navigator!!.lastItem is ComposeContent)

            // Search installs what the field names, here the package the local server ships; pip's list
            // of installed packages (the screen's Installed section) then holds it.
            Screen.click(activity, "Tools")
            Screen.click(activity, "Libraries")
            var field = Screen.nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Search libraries" } == true }
            while (field.config.getOrNull(SemanticsActions.SetText) == null) field = field.parent!!
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("http://127.0.0.1:38080/hotfix-hello/hotfix_hello-1.0-py3-none-any.whl"))
            DeviceHost.settle(3)
            Screen.click(activity, "Search")
            val installDeadline = System.currentTimeMillis() + 120_000
            while ("hotfix-hello" !in installed(model) && System.currentTimeMillis() < installDeadline) DeviceHost.settle(3)
            assertTrue(installed(model).toString(), "hotfix-hello" in installed(model))
            Screen.settle(activity)
            assertTrue("hotfix-hello" in Screen.texts(activity))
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
