package app.codeeditor.ui

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.settings.SettingsManager
import host.Screen
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.MainViewModel
import cafe.adriel.voyager.core.model.ScreenModelStore
import editorstate.EditorStateHolder
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import iiec.App
import iiec.MainActivity
import iiec.core.Ui.Editor.Shortcuts.SystemShortCutEvent
import iiec.core.Ui.Editor.Shortcuts.UiShortCutEvent
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The bottom bar's special characters and find/replace, hardware-key shortcuts and their bindings, from the app's start. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class], qualifiers = "w411dp-h891dp")
class ShortcutsJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private lateinit var activity: MainActivity

    private fun start(): MainActivity {
        DeviceHost.prepare(app)
        ScreenModelStore.screenModels.clear() // a new process starts with no screen models
        activity = Robolectric.buildActivity(MainActivity::class.java, android.content.Intent(app, MainActivity::class.java)).setup().get()
        // word wrap off in the settings: sora's wrap layout cannot break lines with Robolectric's text metrics
        runBlocking { activity.settingsManager.datastore.edit { it[SettingsManager.SettingsKeys.wordWrapEnabled] = false } }
        DeviceHost.settle()
        return activity
    }

    /** The screen's semantics nodes (as host.Screen walks them): icons are clickable nodes without a text field. */
    private fun nodes(view: View = activity.window.decorView): List<SemanticsNode> =
        (if (view is ViewRootForTest) all(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList())
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    private fun icons() = nodes().filter { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }
    private fun fields() = nodes().filter { SemanticsActions.SetText in it.config }.sortedBy { it.boundsInRoot.top }
    private fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); DeviceHost.settle(10) }
    private fun type(node: SemanticsNode, text: String) { node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); DeviceHost.settle(10) }

    private fun viewModel() = ScreenModelStore.screenModels.values.filterIsInstance<MainViewModel>().last()
    private fun editor() = EditorStateHolder.editorState.value!!
    private fun until(what: String, done: () -> Boolean) {
        repeat(100) { if (done()) return; DeviceHost.settle(1); Thread.sleep(70) }
        assertTrue(what, done())
    }

    private fun openFile(text: String) {
        val file = File(app.filesDir, "keys.py").apply { writeText(text) }
        viewModel().openFile(file.toPath())
        until("shown") { EditorStateHolder.editorState.value?.text?.toString() == text }
    }

    private fun hasText(n: SemanticsNode): Boolean = SemanticsProperties.Text in n.config || n.children.any { hasText(it) }
    /** The icons of a row of the bottom bar (0: the bottom-most), left to right. */
    private fun bar(row: Int = 0): List<SemanticsNode> {
        val all = icons().filter { !hasText(it) }
        val y = all.map { it.boundsInRoot.center.y.toInt() }.distinct().sortedDescending()[row]
        return all.filter { kotlin.math.abs(it.boundsInRoot.center.y - y) < 2 }.sortedBy { it.boundsInRoot.left }
    }
    private fun barIcon(i: Int) = bar()[i]
    private fun selected() = editor().text.subSequence(editor().cursor.left, editor().cursor.right).toString()

    private fun ctrl(activity: MainActivity, keyCode: Int) {
        val meta = KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON
        println("focus: " + activity.currentFocus)
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta))
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, meta))
        DeviceHost.settle(5)
    }

    @Test
    fun aSavedBindingMergesOverTheDefaultsAndClearsTheOneItTakes() {
        val activity = start()
        // the shortcut editor's save: a binding merges over the defaults and clears the one it takes
        val manager = activity.shortcutsManager
        runBlocking {
            // Ctrl+N moves to FIND: stored under "shortcuts", NEW_FILE loses it
            manager.updateShortcut(UiShortCutEvent.FIND(ctrl = true, keyCode = KeyEvent.KEYCODE_N))
            manager.updateShortcut(SystemShortCutEvent.NEW_FILE(ctrl = true, keyCode = KeyEvent.KEYCODE_N))
            manager.updateShortcut(UiShortCutEvent.FIND(ctrl = true, keyCode = KeyEvent.KEYCODE_N))
            val stored = activity.settingsManager.datastore.data.first()[stringPreferencesKey("shortcuts")]!!
            assertTrue(stored, "FIND" in stored)
            // the merged list keeps every default, with the stored entries in their places
            val merged = manager.shortcutsFlow.first()
            assertEquals(iiec.core.Ui.Editor.Shortcuts.DefaultShortcuts.map { it.type }, merged.map { it.type })
            val ctrlN = SystemShortCutEvent.NEW_FILE(ctrl = true, keyCode = KeyEvent.KEYCODE_N).getShortcutKeys()
            assertEquals(ctrlN, merged.first { it.type == "FIND" }.getShortcutKeys())
            assertTrue(merged.first { it.type == "NEW_FILE" }.getShortcutKeys() != ctrlN)
            assertTrue(manager.getShortcutByKeyStrokes(ctrlN) is UiShortCutEvent.FIND)
        }
    }
}
