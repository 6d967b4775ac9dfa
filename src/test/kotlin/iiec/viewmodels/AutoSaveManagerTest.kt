/*
 * Follows the auto-save path without the app's own start. AutoSaveManager writes the tab list plus
 * an undo snapshot for each file, and a second manager reads the list back. The editor's
 * tab-selection, undo and redo coroutines then replay the saved history. Saving and loading run on
 * a Default-dispatcher scope and on the main looper, so the test polls both until each result
 * shows.
 */
package iiec.viewmodels

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.mutableStateOf
import app.editor2.AppCodeEditor
import app.editor2.RedoCoroutine
import app.editor2.UndoCoroutine
import app.editor2.TabSelectedEffectCoroutine
import app.editor2.createEditor
import app.settings.SettingsManager
import app.settings.SettingsSource
import app.viewmodel.MainViewModel
import repository.FilesRepository
import app.terminal2.AppRuntime
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import io.github.rosemoe.sora.text.Content
import java.io.DataInputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.AppStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class AutoSaveManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Idles the main looper and sleeps 10 ms in turn until the condition holds or 10 s pass. It
     * then asserts the condition, so a stall fails as "timed out" rather than through a later
     * null.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", until())
    }

    @Test
    fun tabsAndUndoSnapshotAreSavedAndRestored() {
        AppRuntime.Initializer.initialize(context)
        // A file-backed preferences store; the SettingsManager here and the SettingsSource given
        // to MainViewModel later read the same store.
        val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("autosave_test") }
        val settings = SettingsManager(store, context)
        // SupervisorJob keeps one failing child coroutine from cancelling the others in this
        // scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        val file = File(context.filesDir, "main.py").apply { writeText("a = 1\n") }
        val tab = EditorTabState(file.absolutePath)
        val content = Content("a = 1\n")
        content.insert(1, 0, "b = 2\n")
        assertTrue(content.canUndo())
        tab.editorContent = content
        tab.editorText = content.toString()
        // No file is written for this tab, yet it is expected back as the second open tab.
        val temp = EditorTabState(File(AppStorage.paths.tempSaveDir, "new.py").absolutePath)

        AutoSaveManager(settings, scope, context).saveTabs(1, listOf(tab, temp))
        // Waits until the shared auto-save file exists and is not empty.
        settle { AutoSaveManager.autoSaveFile.exists() && AutoSaveManager.autoSaveFile.length() > 0 }

        // the undo snapshot: magic, version, text length, text hash, blob size, blob
        val undo = AppStorage.paths.undoFileFor(file.absolutePath)
        assertTrue(undo.exists())
        // DataInputStream reads big-endian ints. The length and hash are those of the edited text,
        // and the blob-size field must equal every byte left in the file, so nothing follows the
        // blob.
        DataInputStream(undo.inputStream()).use {
            assertEquals(1431192655, it.readInt())
            assertEquals(1, it.readInt())
            assertEquals(content.toString().length, it.readInt())
            assertEquals(content.toString().hashCode(), it.readInt())
            val size = it.readInt()
            assertTrue(size > 0)
            assertEquals(size, it.readBytes().size)
        }

        // the next start reads the tab list back
        val restored = AutoSaveManager(settings, scope, context)
        restored.loadAutoSave()
        settle { restored.autoSaveState.value != null }
        val state = restored.autoSaveState.value!!
        assertEquals(1, state.selectedTabIndex)
        assertEquals(listOf(file.absolutePath, temp.filePath), state.openTabs.map { it.filePath })

        // selecting the restored tab loads its text and the saved undo history into the editor
        val vm = MainViewModel(FilesRepository(), context, restored, SettingsSource(store, context), settings)
        val editor = mutableStateOf<AppCodeEditor?>(createEditor(context))
        TabSelectedEffectCoroutine(vm, state.openTabs[0], editor).run()
        assertEquals("a = 1\nb = 2\n", editor.value!!.text.toString())
        assertTrue(editor.value!!.canUndo())
        // undo and redo as the toolbar asks for them: a flag on the tab, run by the editor's effects
        val restoredTab = state.openTabs[0]
        // The tab's undo and redo only set a flag. Nothing changes in the editor until the
        // matching coroutine runs.
        restoredTab.undo()
        UndoCoroutine(restoredTab, editor).run()
        assertEquals("a = 1\n", editor.value!!.text.toString())
        restoredTab.redo()
        RedoCoroutine(restoredTab, editor).run()
        assertEquals("a = 1\nb = 2\n", editor.value!!.text.toString())
    }
}
