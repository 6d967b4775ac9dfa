package app.drawer

import android.app.AppOpsManager
import android.content.Context
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.MainViewModel
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.ScreenModelStore
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.App
import iiec.MainActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The editor's drawer from the app's start: project tree, file operations, folder picker, tabs. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class ProjectScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val root = File(app.dataDir, "proj")

    /** Starts the app with a project folder saved as the drawer's root, all-files access as given. */
    private fun start(access: Boolean = true): MainActivity {
        DeviceHost.prepare(app)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, if (access) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
        File(root, "pkg").mkdirs()
        File(root, "pkg/mod.py").writeText("x = 1\n")
        File(root, "main.py").writeText("print(1)\n")
        app.getSharedPreferences("project_settings", Context.MODE_PRIVATE).edit().putString("rootPath", root.path).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { DeviceHost.settle() }
    }

    @OptIn(InternalVoyagerApi::class)
    private fun viewModel() = ScreenModelStore.screenModels.values.filterIsInstance<MainViewModel>().first()

    @Test
    fun drawerShowsTheSavedRootExpandsFoldersAndOpensAFileInATab() {
        val activity = start()
        val vm = viewModel()
        CoroutineScope(AndroidUiDispatcher.Main).launch { vm.drawerState.open() }
        DeviceHost.settle(10)
        assertTrue(vm.drawerState.isOpen)

        Screen.click(activity, "proj")
        assertTrue(Screen.texts(activity).containsAll(listOf("pkg", "main.py")))
        Screen.click(activity, "pkg")
        assertTrue("mod.py" in Screen.texts(activity))

        Screen.click(activity, "main.py")
        DeviceHost.settle()
        val tab = vm.tabs.value.first { it.filePath == File(root, "main.py").path }
        assertEquals("print(1)\n", tab.editorText)
        assertFalse(vm.drawerState.isOpen)
    }

    @Test
    fun createRenameAndDeleteGoThroughTheirDialogs() {
        val activity = start()
        Screen.click(activity, "proj")

        // a new file: the empty name is refused, a clashing one numbered
        repeat(2) {
            Screen.longClick(activity, "proj")
            Screen.click(activity, "New File")
            assertTrue(SemanticsProperties.Disabled in Screen.node(activity, "Create").config)
            Screen.type(activity, "util")
            Screen.click(activity, "Create")
        }
        assertTrue(File(root, "util.kt").isFile && File(root, "util(2).kt").isFile)

        Screen.longClick(activity, "proj")
        Screen.click(activity, "New Folder")
        Screen.type(activity, "docs")
        Screen.click(activity, "Create")
        assertTrue(File(root, "docs").isDirectory)

        // a rename onto an existing name is refused with the code's message
        Screen.longClick(activity, "main.py")
        Screen.click(activity, "Rename")
        Screen.type(activity, "util.kt")
        Screen.click(activity, "Rename")
        assertTrue(Screen.texts(activity).any { it.startsWith("A file with the new name already exists") })
        assertTrue(File(root, "main.py").isFile)

        Screen.longClick(activity, "main.py")
        Screen.click(activity, "Rename")
        Screen.type(activity, "app.py")
        Screen.click(activity, "Rename")
        assertTrue(File(root, "app.py").isFile && !File(root, "main.py").exists())

        Screen.longClick(activity, "pkg")
        Screen.click(activity, "Delete")
        assertTrue("Delete Folder" in Screen.texts(activity))
        Screen.click(activity, "Confirm")
        DeviceHost.settle()
        assertFalse(File(root, "pkg").exists())
    }

    @Test
    fun openFolderPicksANewProjectRoot() {
        val activity = start()
        Screen.click(activity, "Open Folder")
        assertTrue("Select folder to open" in Screen.texts(activity))
        Screen.click(activity, "Home")
        Screen.click(activity, "Open Folder")
        val prefs = app.getSharedPreferences("project_settings", Context.MODE_PRIVATE)
        assertEquals(app.dataDir.path, prefs.getString("rootPath", null))
        assertTrue(app.dataDir.name in Screen.texts(activity))
    }

    @Test
    fun withoutAllFilesAccessTheDrawerAsksForIt() {
        val activity = start(access = false)
        assertFalse("Open Folder" in Screen.texts(activity))
        Screen.click(activity, "Allow access to all files")
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun drawerTabsOpenTheirScreensAndAnalysisAsksForPremium() {
        val activity = start()
        val premium = "Realtime code analysis and error detection are available with premium plan"
        assertFalse(shown(activity, premium))
        Screen.click(activity, "Analysis")
        assertTrue(shown(activity, premium))
        Screen.click(activity, "Settings")
        assertFalse(shown(activity, premium))
        Screen.click(activity, "Project")
        assertTrue(shown(activity, "Open Folder"))
    }

    /** Whether the pager shows the page holding [text]: it lies between the tab row's ends. */
    private fun shown(activity: MainActivity, text: String): Boolean {
        val left = Screen.node(activity, "Project").boundsInRoot.left
        val right = Screen.node(activity, "Settings").boundsInRoot.right
        return Screen.node(activity, text).boundsInRoot.left in left..right
    }
}
