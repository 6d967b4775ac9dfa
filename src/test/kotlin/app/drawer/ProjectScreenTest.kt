package app.drawer

import android.app.AppOpsManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.App
import iiec.MainActivity
import java.io.File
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
@Config(shadows = [HostLoadedApk::class], qualifiers = "w400dp-h900dp")
class ProjectScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    internal val root = File(app.dataDir, "proj")

    /** Starts the app with a project folder saved as the drawer's root, all-files access as given. */
    internal fun start(access: Boolean = true): MainActivity {
        DeviceHost.prepare(app)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, if (access) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
        File(root, "pkg").mkdirs()
        File(root, "pkg/mod.py").writeText("x = 1\n")
        File(root, "main.py").writeText("print(1)\n")
        app.getSharedPreferences("project_settings", Context.MODE_PRIVATE).edit().putString("rootPath", root.path).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screen.settle(it, 30) }
    }

    @Test
    fun drawerShowsItsTabsTheSavedProjectRootAndTheAnalysisPremiumGate() {
        val texts = Screen.texts(start())
        assertTrue(texts.toString(), texts.containsAll(listOf("Project", "Assistant", "Analysis", "Tools", "Settings")))
        // the project tab: its actions and the tree of the root saved in the project preferences
        assertTrue(texts.toString(), texts.containsAll(listOf("New", "Open Folder", "Open", "Save", "Save as", "proj")))
        // not premium: the account row offers premium and the analysis tab asks for it
        assertTrue(texts.containsAll(listOf("BASIC ACCOUNT", "GET PREMIUM",
            "Realtime code analysis and error detection are available with premium plan")))
        // the Assistant tab holds the companion chat, the Tools tab the samples and libraries
        assertTrue(texts.toString(), texts.containsAll(listOf("New chat", "No API key set", "Samples", "Libraries")))
    }

    @Test
    fun withoutAllFilesAccessTheDrawerAsksForIt() {
        val activity = start(access = false)
        assertFalse("Open Folder" in Screen.texts(activity))
        Screen.click(activity, "Allow access to all files")
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            shadowOf(app).nextStartedActivity.action)
    }
    /** The clickable node (or clickable ancestor) of the first node showing [text] that has one: a dialog's button before its title. */
    internal fun button(a: MainActivity, text: String): SemanticsNode = Screen.nodes(a).filter {
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
    }.firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    internal fun press(a: MainActivity, text: String) {
        button(a, text).config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(a)
    }

    @Test
    fun theTreeExpandsFoldersAndATappedFileOpensInATab() {
        val a = start().also { Screen.openDrawer(it) }
        press(a, "proj")
        assertTrue(Screen.texts(a).toString(), Screen.texts(a).containsAll(listOf("pkg", "main.py")))
        press(a, "pkg")
        assertTrue("mod.py" in Screen.texts(a))
        press(a, "main.py")
        // the file opens in a tab: the drawer's file card shows its path, and the drawer has closed
        val texts = Screen.texts(a)
        assertTrue(texts.toString(), File(root, "main.py").path in texts)
        assertFalse("Close navigation menu" in texts)

        // a file over the editor's size limit is not opened: the editor screen shows the alert
        File(root, "big.py").writeText("#".repeat(3_000_000))
        Screen.openDrawer(a)
        press(a, "proj")
        press(a, "proj")
        press(a, "big.py")
        assertTrue(Screen.texts(a).toString(), Screen.texts(a).containsAll(listOf("Error", "File is too large")))
    }

    @Test
    fun openFolderPicksTheProjectRootInTheDirectoryPicker() {
        val a = start().also { Screen.openDrawer(it) }
        press(a, "Open Folder")
        val texts = Screen.texts(a)
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Internal storage")))
        // the recent folder (the saved root) is a root of the picker: open it and pick its folder
        press(a, texts.first { it.startsWith("...") })
        press(a, "pkg")
        assertTrue(Screen.texts(a).toString(), "Open folder: ${File(root, "pkg").path}" in Screen.texts(a))
        press(a, "Open Folder")
        assertEquals(File(root, "pkg").path, app.getSharedPreferences("project_settings", Context.MODE_PRIVATE).getString("rootPath", null))
        assertTrue("mod.py" !in Screen.texts(a) && "pkg" in Screen.texts(a))
    }
}

/** In a class of its own, so the app starts as a new process would: the tree state is read once per process. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class], qualifiers = "w400dp-h900dp")
class TreeStateFromStartTest {
    @Test
    fun expandedFoldersSavedByAStartAreShownExpandedOnTheNext() {
        val project = ProjectScreenTest()
        val pkg = File(project.root, "pkg").path
        // the tree state the previous start saved: the root and pkg expanded
        val saved = File(ApplicationProvider.getApplicationContext<App>().filesDir, "tree_state.json")
        saved.writeText("""{"${project.root.path}":true,"$pkg":true}""")
        val a = project.start().also { Screen.openDrawer(it) }
        assertTrue(Screen.texts(a).toString(), Screen.texts(a).containsAll(listOf("proj", "pkg", "mod.py", "main.py")))
        // collapsing pkg saves the expanded folders only
        project.press(a, "pkg")
        assertEquals(setOf(project.root.path), org.json.JSONObject(saved.readText()).keys().asSequence().toSet())
    }
}
