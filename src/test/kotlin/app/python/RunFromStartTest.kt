package app.python

import android.app.AppOpsManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.runtime.BaseInstaller
import app.viewmodel.DownloadViewModel
import app.viewmodel.MainViewModel
import cafe.adriel.voyager.core.model.ScreenModelStore
import com.termoneplus.TermActivity
import host.DeviceHost
import host.ProvidersTestRunner
import host.PythonHost
import host.Screen
import iiec.App
import iiec.MainActivity
import iiec.Pip.HttpServerService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The started app as the runtime, library and sample tests reach it: MainActivity launched on a
 * device that grants all-files access, and, when asked, the first run's Python install finished.
 */
abstract class RuntimeStart {
    protected val app: App get() = ApplicationProvider.getApplicationContext()
    protected lateinit var activity: MainActivity

    protected fun start(install: Boolean = true): MainActivity {
        DeviceHost.prepare(app)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ScreenModelStore.screenModels.clear() // a new process starts with no screen models
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 120_000
        while (install && BaseInstaller.InstallStatus.needsInstall(app) && System.currentTimeMillis() < deadline) DeviceHost.settle(5)
        if (!install) DeviceHost.settle(10)
        return activity
    }

    protected fun mainModel() = ScreenModelStore.screenModels.values.filterIsInstance<MainViewModel>().first()
    protected fun downloadModel() = ScreenModelStore.screenModels.values.filterIsInstance<DownloadViewModel>().first()

    /** Opens [file] in a tab and taps the top bar's run button. */
    protected fun run(file: File) {
        mainModel().openFile(file.path)
        DeviceHost.settle(10)
        runButton().config[SemanticsActions.OnClick].action!!.invoke()
        DeviceHost.settle(5)
    }

    /** The top bar's rightmost button without a text, level with its title: ▶. */
    private fun runButton(): SemanticsNode {
        val nodes = Screen.nodes(activity)
        val name = activity.getString(iiec.R.string.app_name)
        val y = nodes.first { n -> n.boundsInRoot.left >= 0 && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }.boundsInRoot.center.y
        return nodes.filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.boundsInRoot.left >= 0 && it.boundsInRoot.top <= y && it.boundsInRoot.bottom >= y
        }.maxBy { it.boundsInRoot.left }
    }

    /** The terminal stand-in started for [intent], once the command it ran has ended. */
    protected fun terminal(intent: Intent, typed: String? = null): TermActivity {
        val terminal = Robolectric.buildActivity(TermActivity::class.java, intent).setup().get()
        if (typed != null) { terminal.write(typed); terminal.sendEof() }
        terminal.process.waitFor()
        Thread.sleep(300)
        DeviceHost.settle(1)
        return terminal
    }
}

/**
 * From the app's start: the first run installs the Python runtime, the app starts the pip
 * service, and the top bar's run button (▶) runs the open file in the terminal.
 */
@RunWith(ProvidersTestRunner::class)
class RunFromStartTest : RuntimeStart() {
    @Test
    fun firstRunInstallsTheRuntimeAndRunShowsTheOpenFilesOutput() {
        start()
        assertFalse("runtime installed", BaseInstaller.InstallStatus.needsInstall(app))
        assertEquals(HttpServerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        PythonHost.linkInterpreter()
        run(File(app.filesDir, "hello.py").apply { writeText("print('run:', 6 * 7)\n") })
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.toList()
        // The first run also starts onboarding; the terminal comes after it.
        val intent = started.firstOrNull { it.component?.className == TermActivity::class.java.name }
            ?: error("no terminal among $started; tab ${mainModel().currentTab?.filePath}")
        val terminal = terminal(intent)
        assertTrue(terminal.transcript, terminal.transcript.contains("run: 42"))
        assertTrue(activity.appReviewManager.runStartTime > 0)

        // a single-file sample opens in a new tab; run runs what that tab shows
        Screen.click(activity, "Tools")
        Screen.click(activity, "sum.py")
        run(File(mainModel().tabs.value.last().filePath))
        val sample = terminal(generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.last { it.component?.className == TermActivity::class.java.name })
        assertTrue(sample.transcript, sample.transcript.contains("sum: 5"))

        // a file in a folder whose name holds a space runs in that folder
        val folder = File(app.filesDir, "my scripts").apply { mkdirs() }
        run(File(folder, "cwd.py").apply { writeText("import os\nprint('cwd:', os.getcwd())\n") })
        val inFolder = terminal(generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.last { it.component?.className == TermActivity::class.java.name })
        assertTrue(inFolder.transcript, inFolder.transcript.contains("cwd: " + folder.canonicalPath))
    }
}
