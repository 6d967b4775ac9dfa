package iiec.viewmodels

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.settings.SettingsManager
import app.viewmodel.MainViewModel
import kotlinx.coroutines.runBlocking
import cafe.adriel.voyager.core.model.ScreenModelStore
import editorstate.EditorStateHolder
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import iiec.App
import iiec.MainActivity
import java.io.DataInputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import storage.AppStorage

/** Auto-save on pause, and its restore (tabs and undo history) on the next start. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class AutoSaveStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun start(): ActivityController<MainActivity> {
        DeviceHost.prepare(app)
        ScreenModelStore.screenModels.clear() // a new process starts with no screen models
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { c ->
            // word wrap off in the settings: sora's wrap layout cannot break lines with Robolectric's text metrics
            runBlocking { c.get().settingsManager.datastore.edit { it[SettingsManager.SettingsKeys.wordWrapEnabled] = false } }
            DeviceHost.settle()
        }
    }

    private fun viewModel() = ScreenModelStore.screenModels.values.filterIsInstance<MainViewModel>().last()
    private fun editor() = EditorStateHolder.editorState.value!!
    private fun until(what: String, done: () -> Boolean) {
        repeat(100) { if (done()) return; DeviceHost.settle(1); Thread.sleep(70) }
        assertTrue(what, done())
    }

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
        editor().commitText("c = 3\n")
        // the edit's auto-save waits; pausing the app saves at once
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
