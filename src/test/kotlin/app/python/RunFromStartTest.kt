package app.python

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.runtime.BaseInstaller
import app.viewmodel.MainViewModel
import cafe.adriel.voyager.core.model.ScreenModelStore
import com.termoneplus.TermActivity
import host.DeviceHost
import host.ProvidersTestRunner
import host.PythonHost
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
 * From the app's start: the first run installs the Python runtime, the app starts the pip
 * service, and the top bar's run button (▶) runs the open file in the terminal.
 */
@RunWith(ProvidersTestRunner::class)
class RunFromStartTest {
    @Test
    fun firstRunInstallsTheRuntimeAndRunShowsTheOpenFilesOutput() {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 120_000
        while (BaseInstaller.InstallStatus.isInstalled(app) && System.currentTimeMillis() < deadline) DeviceHost.settle(5)
        assertFalse("runtime installed", BaseInstaller.InstallStatus.isInstalled(app))
        assertEquals(HttpServerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        PythonHost.linkInterpreter()
        val file = File(app.filesDir, "hello.py").apply { writeText("print('run:', 6 * 7)\n") }
        val viewModel = ScreenModelStore.screenModels.values.filterIsInstance<MainViewModel>().first()
        viewModel.openFile(file.path)
        DeviceHost.settle(10)
        runButton(activity).config[SemanticsActions.OnClick].action!!.invoke()
        DeviceHost.settle(5)

        // The first run also starts onboarding; the terminal comes after it.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.toList()
        val intent = started.firstOrNull { it.component?.className == TermActivity::class.java.name }
            ?: error("no terminal among $started; tab ${viewModel.currentTab?.filePath}")
        val terminal = Robolectric.buildActivity(TermActivity::class.java, intent).setup().get()
        terminal.process.waitFor()
        Thread.sleep(300)
        assertTrue(terminal.transcript, terminal.transcript.contains("run: 42"))
        assertTrue(activity.appReviewManager.runStartTime > 0)
    }

    /** The top bar's rightmost button without a text, level with its title: ▶. */
    private fun runButton(activity: MainActivity): SemanticsNode {
        val nodes = ArrayList<SemanticsNode>()
        fun collect(n: SemanticsNode) { nodes.add(n); n.children.forEach(::collect) }
        fun views(v: android.view.View) {
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
        val name = activity.getString(iiec.R.string.app_name)
        val y = nodes.first { n -> n.boundsInRoot.left >= 0 && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }.boundsInRoot.center.y
        return nodes.filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.boundsInRoot.left >= 0 && it.boundsInRoot.top <= y && it.boundsInRoot.bottom >= y
        }.maxBy { it.boundsInRoot.left }
    }
}
