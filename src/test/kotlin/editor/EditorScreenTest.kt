package editor

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import iiec.App
import iiec.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * MainActivity's start screen draws the project's own editor screen: the main screen with its
 * first (new) tab, the top bar, and the drawer's project tree actions.
 */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class EditorScreenTest {
    @Test
    fun startScreenShowsTheMainScreenWithANewTabAndTheProjectDrawer() {
        DeviceHost.prepare(ApplicationProvider.getApplicationContext<App>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DeviceHost.settle()

        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), "new" in texts)
        assertTrue(texts.toString(), "Open Folder" in texts && "Save as" in texts)
    }

    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { collect(it, out) }
    }
}
