package app.editor2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.settings.SettingsManager
import app.viewmodel.MainViewModel
import kotlinx.coroutines.runBlocking
import billing.PurchaseState
import cafe.adriel.voyager.core.model.ScreenModelStore
import com.welrelio.lsp.langserver.base.SomethingArrayListener
import com.welrelio.lsp.langserver.models.CodeActionParams
import com.welrelio.lsp.langserver.models.DocumentSymbolParams
import com.welrelio.lsp.langserver.models.EclipseCodeAction
import com.welrelio.lsp.langserver.models.Position
import com.welrelio.lsp.langserver.models.Range
import com.welrelio.lsp.langserver.models.SymbolInformation
import com.welrelio.lsp.langserver.models.TextDocumentIdentifier
import editorstate.EditorStateHolder
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.PythonHost
import host.Screen
import iiec.App
import iiec.MainActivity
import io.github.rosemoe.sora.lang.completion.CompletionPublisher
import io.github.rosemoe.sora.text.ContentReference
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import storage.AppStorage

/**
 * The language-server jobs on a file typed into the editor, from the app's start: the started app
 * runs pylsp on its Python interpreter (the machine's, linked where the installer puts it).
 */
abstract class LspStart {
    protected val app get() = ApplicationProvider.getApplicationContext<App>()
    protected lateinit var activity: MainActivity
    protected lateinit var file: File

    protected fun editor() = EditorStateHolder.editorState.value!!
    /**
     * Settles with a layout pass each round, as a device's frames give: when the file's read ends after
     * its tab is first shown, a new editor view comes in, and without one it stays 0x0 and its tips find no room.
     */
    protected fun until(what: String, done: () -> Boolean) {
        repeat(400) { if (done()) return; Screen.settle(activity, 1); Thread.sleep(70) }
        assertTrue(what, done())
    }

    @Before
    fun startWithAFile() {
        EditorStateHolder.client = null // a new process has no server yet
        EditorStateHolder.serverCapabilities = null
        DeviceHost.prepare(app)
        ScreenModelStore.screenModels.clear() // a new process starts with no screen models
        PythonHost.linkInterpreter()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // word wrap off in the settings: sora's wrap layout cannot break lines with Robolectric's text metrics
        runBlocking { activity.settingsManager.datastore.edit { it[SettingsManager.SettingsKeys.wordWrapEnabled] = false } }
        DeviceHost.settle()
        until("server initialized") { EditorStateHolder.serverCapabilities != null }
        file = File(app.filesDir, "lsp.py").apply { writeText("import os\n") }
        ScreenModelStore.screenModels.values.filterIsInstance<MainViewModel>().last().openFile(file.toPath())
        until("shown") { EditorStateHolder.currentTab?.filePath == file.path && editor().text.toString() == "import os\n" }
    }

    protected fun type(text: String) {
        editor().setSelection(editor().text.lineCount - 1, editor().text.getColumnCount(editor().text.lineCount - 1))
        editor().commitText(text)
    }

    protected fun complete(): CompletionPublisher {
        val publisher = CompletionPublisher(Handler(Looper.getMainLooper()), {}, 0)
        val cursor = editor().cursor.left()
        editor().editorLanguage.requireAutoComplete(ContentReference(editor().text), cursor, publisher, Bundle())
        return publisher
    }

    protected fun popupText(): String = shadowOf(app).latestPopupWindow?.contentView?.let { texts(it) } ?: ""
    protected fun texts(view: android.view.View): String = if (view is android.view.ViewGroup)
        (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) } else (view as? TextView)?.text?.toString() ?: ""

    /** Paid, as the store would answer (completion, hover and signature help are premium). */
    protected fun paid() { activity.billingManager.purchaseStateFlow.value = PurchaseState.Subscribed; DeviceHost.settle(5) }

}

@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class LspJobsTest : LspStart() {
    @Test
    fun diagnosticsFromTheServerShowInTheEditor() {
        // diagnostics published for the typed text show in the editor
        type("print(undefined_name)\n")
        until("diagnostics") { EditorStateHolder.diagnostics()?.any { "undefined_name" in it.message } == true && editor().diagnostics != null }
        assertTrue(EditorStateHolder.diagnostics()!!.any { "undefined_name" in it.message })
        // paid: the drawer's Analysis tab lists the problem's text and its line (the second)
        paid()
        Screen.openDrawer(activity)
        Screen.click(activity, "Analysis") { Screen.settle(activity) }
        val problem = EditorStateHolder.diagnostics()!!.first { "undefined_name" in it.message }.message
        assertTrue(Screen.texts(activity).toString(), problem in Screen.texts(activity) && "2:" in Screen.texts(activity))
    }
}
