package editor

import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.settings.SettingsManager
import app.viewmodel.MainViewModel
import kotlinx.coroutines.runBlocking
import cafe.adriel.voyager.core.model.ScreenModelStore
import editorstate.EditorStateHolder
import editor.theme.ThemePalette
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.App
import iiec.MainActivity
import java.io.File
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The editor's tab, save, save-as, undo/redo and close jobs, from the app's start. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class EditorTabsTest : EditorStart() {
    @Test
    fun tabsOpenEditSaveSaveAsUndoAndCloseWithThePrompt() {
        val activity = start().get()
        val vm = viewModel()
        // the top bar's menu button takes the theme's onSurface: on the start's Default theme, light and dark, it shows
        val theme = vm.settingsManager.settings!!.colorTheme.value
        assertTrue(theme == ThemePalette.Default && theme.typography.onSurface.alpha == 1f && theme.colors.onSurface.alpha == 1f)
        val file = File(app.filesDir, "hello.py").apply { writeText("print('hi')\n") }
        vm.openFile(file.toPath())
        until("the file shows in the editor") { EditorStateHolder.editorState.value?.text?.toString() == "print('hi')\n" }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).any { "hello.py" in it })
        // the tab shows its title: the title is laid out wide enough for its text
        Screen.layOut(activity)
        val title = Screen.nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "hello.py" } == true }
        assertTrue(title.boundsInRoot.toString(), title.boundsInRoot.width > 0f)
        // opening it again only focuses its tab
        val tabs = vm.tabs.value.size
        vm.tabIndex.intValue = 0
        vm.openFile(file.toPath())
        assertEquals(tabs, vm.tabs.value.size)
        assertEquals(tabs - 1, vm.tabIndex.intValue)
        DeviceHost.settle(5)

        // typing, then undo and redo as the bottom bar's buttons request them
        editor().setSelection(1, 0)
        editor().commitText("x = 1\n")
        val tab = vm.tabs.value[tabs - 1]
        until("typed") { tab.changed && tab.canUndo }
        tab.shouldUndo = true
        until("undone") { editor().text.toString() == "print('hi')\n" }
        tab.shouldRedo = true
        until("redone") { editor().text.toString() == "print('hi')\nx = 1\n" }

        // save (the toolbar's and the SAVE shortcut's path) writes the editor's text into the file
        vm.saveActiveTab()
        until("saved") { file.readText() == "print('hi')\nx = 1\n" }

        // a new (temp) tab is saved as a file chosen in the save-as prompt
        vm.addNewTab()
        until("new tab shown") { vm.tabs.value.size == tabs + 1 && EditorStateHolder.currentTab === vm.tabs.value.last() }
        // the start tab has a file of its own: the new tab gets another
        assertEquals(vm.tabs.value.map { it.filePath }.toString(), vm.tabs.value.size, vm.tabs.value.map { it.filePath }.toSet().size)
        val temp = vm.tabs.value.last()
        editor().commitText("y = 2\n")
        vm.saveActiveTab()
        until("save-as asked") { vm.showSaveAs.value }
        vm.saveAs(app.filesDir.toPath(), "saved.py")
        until("saved as") { File(app.filesDir, "saved.py").let { it.exists() && it.readText() == "y = 2\n" } && temp.filePath.endsWith("saved.py") }

        // closing a changed tab asks first; confirming saves and closes it
        editor().commitText("z = 3\n")
        until("changed") { temp.changed }
        vm.closeTab(temp)
        DeviceHost.settle(5)
        println(Screen.texts(activity))
        assertTrue(vm.closeDialogState.value.isShown)
        vm.onCloseDialogConfirm(vm.closeDialogState.value)
        until("closed") { vm.tabs.value.size == tabs && "z = 3" in File(app.filesDir, "saved.py").readText() }

        // closing a changed new tab that is not the current one: Save asks where, then saves and closes that tab
        vm.addNewTab()
        until("draft shown") { EditorStateHolder.currentTab === vm.tabs.value.last() && vm.tabs.value.last().isTemp }
        val draft = vm.tabs.value.last()
        editor().commitText("w = 4\n")
        until("draft changed") { draft.changed }
        vm.tabIndex.intValue = 0
        until("another tab shown") { EditorStateHolder.currentTab === vm.tabs.value[0] }
        vm.closeTab(draft)
        vm.onCloseDialogConfirm(vm.closeDialogState.value)
        until("save-as asked") { vm.showSaveAs.value }
        vm.saveAs(app.filesDir.toPath(), "draft.py")
        until("draft saved and closed") { File(app.filesDir, "draft.py").let { it.exists() && it.readText() == "w = 4\n" } && draft !in vm.tabs.value }

        // the last tab stays: closing every tab leaves one new tab
        vm.tabs.value.toList().forEach { it.changed = false; vm.closeTab(it) }
        until("one new tab") { vm.tabs.value.size == 1 && vm.tabs.value[0].isTemp }
    }
}
