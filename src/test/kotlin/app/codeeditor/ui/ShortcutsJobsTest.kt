package app.codeeditor.ui

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import host.Screen
import androidx.datastore.preferences.core.stringPreferencesKey
import editorstate.EditorStateHolder
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import iiec.MainActivity
import iiec.core.Ui.Editor.Shortcuts.SystemShortCutEvent
import iiec.core.Ui.Editor.Shortcuts.UiShortCutEvent
import iiec.core.Ui.Editor.Shortcuts.toBaseShortCut
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The started app with the bottom bar's helpers: its rows of icons, its text fields, clicks and typing. */
abstract class BottomBarStart : editor.EditorStart() {
    protected lateinit var activity: MainActivity

    /** The screen's semantics nodes (as host.Screen walks them): icons are clickable nodes without a text field. */
    protected fun nodes(): List<SemanticsNode> {
        // Robolectric draws nothing, and Compose lays out nodes added later (the bottom bar) in its draw pass
        Screen.layOut(activity)
        return Screen.nodes(activity)
    }
    protected fun textNode(text: String) = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    protected fun icons() = nodes().filter { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }
    protected fun fields() = nodes().filter { SemanticsActions.SetText in it.config && it.boundsInRoot.width > 0 && it.boundsInRoot.left >= 0 }.sortedBy { it.boundsInRoot.top }
    protected fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); DeviceHost.settle(10) }
    protected fun type(node: SemanticsNode, text: String) { node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); DeviceHost.settle(10) }

    protected fun openFile(text: String) {
        val file = File(app.filesDir, "keys.py").apply { writeText(text) }
        viewModel().openFile(file.toPath())
        until("shown") { EditorStateHolder.editorState.value?.text?.toString() == text }
    }

    private fun hasText(n: SemanticsNode): Boolean = SemanticsProperties.Text in n.config || n.children.any { hasText(it) }
    /** The icons of a row of the bottom bar (0: the bottom-most), left to right. */
    protected fun bar(row: Int = 0): List<SemanticsNode> {
        val all = icons().filter { !hasText(it) && it.boundsInRoot.left >= 0 } // the closed drawer sits left of the screen
        val y = all.map { it.boundsInRoot.center.y.toInt() }.distinct().sortedDescending()[row]
        return all.filter { kotlin.math.abs(it.boundsInRoot.center.y - y) < 2 }.sortedBy { it.boundsInRoot.left }
    }
    protected fun barIcon(i: Int) = bar().let { row ->
        check(i < row.size) { "bottom row: " + row.map { it.boundsInRoot } + "; icons: " + icons().map { it.boundsInRoot } }
        row[i]
    }
    protected fun selected() = editor().text.subSequence(editor().cursor.left, editor().cursor.right).toString()
}

/** The shortcut editor's bindings, from the app's start. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class], qualifiers = "w411dp-h891dp")
class ShortcutsJobsTest : BottomBarStart() {
    @Test
    fun aSavedBindingMergesOverTheDefaultsAndClearsTheOneItTakes() {
        activity = start().get()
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
        // the shortcut dialog saves a binding by reading back the keys it shows
        for (key in listOf(KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_ESCAPE, KeyEvent.KEYCODE_MOVE_END, KeyEvent.KEYCODE_SLASH)) {
            val shown = UiShortCutEvent.FIND(ctrl = true, keyCode = key)
            assertEquals(shown.readableShortCutKeys, key, shown.readableShortCutKeys.toBaseShortCut(shown.javaClass).keyCode)
        }
    }
}
