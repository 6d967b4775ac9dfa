package iiec.viewmodels

import app.viewmodel.MainViewModel
import editorstate.EditorStateHolder
import cafe.adriel.voyager.core.model.ScreenModelStore
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import java.io.DataInputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import storage.AppStorage

/** Auto-save on pause, and its restore (tabs and undo history) on the next start. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class AutoSaveStartTest : editor.EditorStart() {
    @Test
    fun autoSaveOnPauseIsRestoredWithItsUndoHistoryOnTheNextStart() {
        val first = start()
        val vm = viewModel()
        val file = File(app.filesDir, "auto.py").apply { writeText("a = 1\n") }
        vm.openFile(file.toPath())
        until("shown") { EditorStateHolder.editorState.value?.text?.toString() == "a = 1\n" }
        editor().setSelection(1, 0)
        editor().commitText("b = 2\n")
        DeviceHost.settle(10)
        // the edit's own auto-save waits past this test (last save an hour ahead); pausing the app saves at once
        first.get().autoSaveManager.lastSaveMillis = System.currentTimeMillis() + 3_600_000
        editor().commitText("c = 3\n")
        first.pause()
        val undo = AppStorage.paths.undoFileFor(file.path)
        val full = "a = 1\nb = 2\nc = 3\n"
        // the undo file: magic, version, text length, text hash, blob size, the history's parcel
        fun header() = DataInputStream(undo.inputStream()).use { listOf(it.readInt(), it.readInt(), it.readInt(), it.readInt()) }
        until("auto-saved") { AutoSaveManager.autoSaveFile.let { it.exists() && "auto.py" in it.readText() } && undo.exists() && header()[2] == full.length }
        assertEquals(listOf(0x554E444F, 1, full.length, full.hashCode()), header())
        first.stop().destroy()

        // the next start: a fresh process has no auto-save state loaded yet
        first.get().autoSaveManager.autoSaveState.value = null
        start()
        val restored = ScreenModelStore.screenModels.values.filterIsInstance<MainViewModel>().last { it !== vm }
        until("restored") { restored.tabs.value.any { it.filePath == file.path } && restored.currentTab?.filePath == file.path }
        until("undo history restored") { editor().canUndo() }
        editor().undo()
        assertTrue(editor().text.startsWith("a = 1\n") && editor().text.length < full.length)
    }
}
