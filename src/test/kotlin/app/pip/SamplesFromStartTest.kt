package app.pip

import androidx.test.core.app.ApplicationProvider
import app.viewmodel.DownloadViewModel
import cafe.adriel.voyager.core.model.ScreenModelStore
import host.DeviceHost
import host.ProvidersTestRunner
import iiec.App
import iiec.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * From the app's start: the editor screen's download model lists the sample groups under
 * assets/samples, with each sample's description, its pip dependencies and whether it is a project.
 */
@RunWith(ProvidersTestRunner::class)
class SamplesFromStartTest {
    @Test
    fun samplesAreListedByGroupWithTheirDependencies() {
        val app = ApplicationProvider.getApplicationContext<App>()
        DeviceHost.prepare(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        DeviceHost.settle(10)
        val groups = ScreenModelStore.screenModels.values.filterIsInstance<DownloadViewModel>().first().samples.value

        // Robolectric's AssetManager.list also names the files of subfolders (a device names only the
        // folder's own entries), which adds a group "samples" here; the folders' groups are the app's.
        val basics = groups.first { it.title == "Basics" }.files.associateBy { it.path }
        assertEquals(true, basics.getValue("samples/Basics/hello.zip").isProject)
        assertEquals("hello.zip [main.py]", basics.getValue("samples/Basics/hello.zip").title)
        assertEquals("Adds two numbers", basics.getValue("samples/Basics/sum.py").subtitle)
        assertEquals(listOf("numpy" to "numpy"), groups.first { it.title == "Science" }.files.single().deps)
    }
}
