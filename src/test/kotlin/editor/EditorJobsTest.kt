/*
 * Launches MainActivity for the editor tests and checks that ACTION_VIEW intents from other apps
 * open as tabs. EditorStart prepares the device, empties the screen model store, sets up the
 * activity, turns word wrap off in its DataStore and settles. viewModel() and editor() read state
 * that this launch creates, so they only work after start(). The test sends one intent at launch
 * and three more through the returned controller: a file uri, a documents uri, readable content
 * and unreadable content.
 */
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
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.App
import iiec.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The started app with word wrap off, as the editor tests reach it. */
abstract class EditorStart {
    protected val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Returns the controller so later intents reach the same activity through newIntent; the
     * default intent opens no file.
     */
    protected fun start(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> {
        DeviceHost.prepare(app)
        ScreenModelStore.screenModels.clear() // a new process starts with no screen models
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { c ->
            // word wrap off in the settings: sora's wrap layout cannot break lines with Robolectric's text metrics
            runBlocking { c.get().settingsManager.datastore.edit { it[SettingsManager.SettingsKeys.wordWrapEnabled] = false } }
            DeviceHost.settle()
        }
    }

    /**
     * Takes the last MainViewModel in the store, which after the clear in start() is one this
     * launch made; throws if there is none.
     */
    protected fun viewModel() = ScreenModelStore.screenModels.values.filterIsInstance<MainViewModel>().last()
    protected fun editor() = EditorStateHolder.editorState.value!!
    protected fun until(what: String, done: () -> Boolean) {
        // Polls up to 100 rounds, each adding 100 ms of looper time and 100 ms of real sleep, so
        // it gives up after about 10 s of each.
        repeat(100) { if (done()) return; DeviceHost.settle(1); Thread.sleep(70) }
        // Checks once more after the last round; the failure message shows the editor's text and
        // the current tab's undo and redo flags.
        assertTrue(what + ": " + EditorStateHolder.editorState.value?.text + " " + EditorStateHolder.currentTab?.let { listOf(it.canUndo, it.canRedo, it.shouldUndo) }, done())
    }
}

/** Files sent by other apps open in tabs, from the app's start. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class EditorJobsTest : EditorStart() {
    @Test
    fun filesSentByOtherAppsOpenInTabsAndFailuresToast() {
        val external = File(app.filesDir, "sent.py").apply { writeText("sent = 1\n") }
        val controller = start(Intent(Intent.ACTION_VIEW, Uri.fromFile(external), app, MainActivity::class.java))
        val vm = viewModel()
        // A file: uri opens in place, so the tab's path is the sent file's own path.
        until("file: uri opened") { vm.tabs.value.any { it.filePath == external.path } }

        // a documents uri of primary storage resolves to the file itself (the device's storage
        // documents provider answers for its authority)
        val storage = ComponentName("com.android.externalstorage", "com.android.externalstorage.ExternalStorageProvider")
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            authority = "com.android.externalstorage.documents"; packageName = storage.packageName; name = storage.className
        })
        shadowOf(app.packageManager).addIntentFilterForProvider(storage, IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        // The document id primary:Download/doc.py names this file under the shadowed external
        // storage directory, so the tab should carry this file's path.
        val doc = File(Environment.getExternalStorageDirectory(), "Download/doc.py").apply { parentFile!!.mkdirs(); writeText("doc = 1\n") }
        val docUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/doc.py")
        controller.newIntent(Intent(Intent.ACTION_VIEW, docUri))
        DeviceHost.settle(5)
        until("documents uri opened") { vm.tabs.value.any { it.filePath == doc.path } }

        // other content is copied into the cache first
        val content = Uri.parse("content://other.app/files/shared.py")
        // The resolver hands out these bytes when the app opens that uri.
        shadowOf(app.contentResolver).registerInputStream(content, "shared = 1\n".byteInputStream())
        controller.newIntent(Intent(Intent.ACTION_VIEW, content))
        DeviceHost.settle(5)
        // Copies land under the cache's external_files folder and keep the uri's last path segment
        // as their name.
        val cached = File(app.cacheDir, "external_files/shared.py")
        until("content copied and opened") { vm.tabs.value.any { it.filePath == cached.path } }
        assertEquals("shared = 1\n", cached.readText())

        // content that cannot be read shows the failed_open toast
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("content://other.app/missing.py")))
        // No stream is registered for this uri, so opening it fails and only the toast shows.
        until("toast") { ShadowToast.getTextOfLatestToast() == app.getString(iiec.R.string.failed_open) }
    }
}
