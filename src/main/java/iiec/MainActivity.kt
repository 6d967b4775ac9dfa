/*
 * Hosts the app's Compose screen and links platform events to shared flows and settings storage.
 * onCreate records the launching intent in pendingIntentState, builds the premium broadcast
 * receiver, sets the content and decides whether onboarding starts. onResume recomputes storage
 * access into sessionFlow, starts HttpServerService and registers the receiver, and onPause
 * cancels a pending autosave and unregisters it. Small callable classes forward key events and
 * coroutine blocks into the activity's suspend methods, and viewIntentCoroutine consumes each
 * pending intent once. The lateinit managers must be set before these callbacks run, or reading
 * them throws UninitializedPropertyAccessException.
 */
package iiec

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ResultReceiver
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.type
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import billing.PurchaseState
import billing.StateSource
import cafe.adriel.voyager.navigator.Navigator
import defaults.DefaultEntry
import app.editor.settings.EditorSettingChange
import app.editor.settings.EditorSettingsData
import editorstate.EditorStateHolder
import editor.EditorSaveListener
import iiec.Pip.HttpServerService
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import iiec.viewmodels.AutoSaveManager
import app.runtime.BaseInstaller.InstallStatus
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.library.bridge.LibraryHost
import app.library.bridge.LoadRequest
import ui.actions.ComposeContent
import app.settings.CodeColorSchemeUpdater
import app.settings.ConsoleAutoPopupUpdater
import app.settings.DarkModeUpdater
import app.settings.EarlyAccessUpdater
import app.settings.FontSizeUpdater
import app.settings.FontUpdater
import app.settings.SetAutoSaveEnabledAction
import app.settings.SetFirstTimeAction
import app.settings.SettingsManager
import app.settings.SettingsSource
import app.settings.ShortcutsManagerImpl
import app.settings.SignatureHelpUpdater
import app.settings.SpecialCharsUpdater
import app.settings.TabInsertsSpacesUpdater
import app.settings.ThemeUpdater
import app.settings.VolumeKeyNavigationUpdater
import app.settings.WordWrapUpdater
import storage.hasManageFilesAccess
import app.terminal.TerminalListener
import app.viewmodel.ImmediateSaveException
import app.viewmodel.MainViewModel
import app.ui2.BillingResultListener
import app.ui2.MainActivityBase
import app.ui2.MainContent
import app.ui2.OpenExternalFile
import app.ui2.PurchaseResultListener
import app.ui2.RequestStoragePermissions
import config.AppConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The host interfaces are served from the activity's own state: state from the billing manager,
 * requests from engineFlow, and the session flow from sessionFlow.
 */
class MainActivity : MainActivityBase(), LibraryHost, StateSource, TerminalListener, EditorSaveListener {
    /**
     * Nothing in this class assigns the lateinit managers below, so each must be set before first
     * use.
     */
    lateinit var settingsManager: SettingsManager

    lateinit var shortcutsManager: ShortcutsManagerImpl

    lateinit var autoSaveManager: AutoSaveManager

    lateinit var onBoardManager: SettingsSource

    lateinit var billingManager: BillingManager

    /**
     * Null until assigned; while it is null, showPremiumPaywall does nothing.
     */
    var navigator: Navigator? = null

    /**
     * With replay of one, a new collector at once receives the most recent value emitted.
     */
    private val replayEvents = MutableSharedFlow<Any>(replay = 1)

    /**
     * Lazy, so billingManager is read only on first access rather than during construction, when
     * the lateinit field is still unset.
     */
    val stateSource by lazy { billingManager.purchaseStateFlow }

    override val state: Flow<PurchaseState> get() = stateSource

    /**
     * On R and later this only opens the all-files-access settings screen when access is not yet
     * granted (else it marks access as granted), and returns; the runtime storage permission
     * request runs only on older versions.
     */
    override fun onTerminalReady() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // update returns Unit, so this return just ends the method after marking access as
            // granted.
            if (hasManageFilesAccess()) return sessionFlow.update { true }
            val uri = Uri.parse("package:iiec.pyramide.python")
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
            return startActivity(intent)
        }
        // Launched in GlobalScope, so the request is not tied to this activity's lifecycle and is
        // not cancelled with it.
        GlobalScope.launch { RequestStoragePermissions(this@MainActivity).run() }
    }

    @OptIn(cafe.adriel.voyager.core.annotation.InternalVoyagerApi::class)
    object NoOpStringLambda : (String) -> DefaultEntry {
        override fun invoke(p1: String): DefaultEntry {
            return DefaultEntry
        }
    }

    /**
     * Compose state holding the latest launch or new intent until viewIntentCoroutine clears it;
     * readers in composition recompose when it changes.
     */
    val pendingIntentState = mutableStateOf<Intent?>(null)

    class ShortcutKeyHandler(private val cuts: ShortCuts) : (KeyEvent) -> Boolean {
        override fun invoke(event: KeyEvent): Boolean {
            // Only key-down events reach the shortcuts; key-up returns false, so it is not
            // consumed.
            return if (event.type == KeyEventType.KeyDown) {
                // runBlocking blocks the calling thread until processKey returns. For example,
                // Ctrl+S passes ctrl true, shift false, alt false and the native key code.
                runBlocking {
                    processKey(
                        cuts,
                        event.isCtrlPressed,
                        event.isShiftPressed,
                        event.isAltPressed,
                        event.nativeKeyEvent.keyCode
                    )
                }
            } else {
                false
            }
        }
    }

    lateinit var pendingExport: AppConfig

    /**
     * Both launchers are registered in field initializers, so registration happens during
     * construction, before the activity starts, as the result API requires.
     */
    val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), BillingResultListener(this)
    )

    val manageFilesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PurchaseResultListener(this)
    )

    /**
     * A new collector gets the last request replayed, and one more emission can be buffered before
     * an emitter has to suspend.
     */
    private val engineFlow = MutableSharedFlow<LoadRequest>(replay = 1, extraBufferCapacity = 1)

    override val requests get() = engineFlow

    /**
     * Starts false; onResume and onTerminalReady set it from the current storage access.
     */
    private val sessionFlow = MutableStateFlow(false)

    override fun getSessionFlow() = sessionFlow


    /** The editor's share action: the tab's text goes out through the share chooser. */
    override fun save(text: String, title: String) = shareText(text, title)

    lateinit var premiumReceiver: BroadcastReceiver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        enableEdgeToEdge()
        Log.wtf("open", "handling intent $intent")
        // The launching intent is kept for viewIntentCoroutine to handle once the UI is ready.
        pendingIntentState.value = intent
        EditorStateHolder.attach(this)

        // Built here but registered only in onResume and unregistered in onPause, so broadcasts
        // are handled only while the activity is resumed.
        premiumReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "iiec.Pip.REQUEST_PREMIUM" -> {
                        showPremiumPaywall()
                    }

                    "iiec.Pip.CHECK_PREMIUM" -> {
                        // The answer goes out two ways: as the broadcast's result data string "1"
                        // or "0", and as result code 1 or 0 sent to the ResultReceiver extra.
                        val has = if (premiumChecker.hasOfflineAccess()) "1" else "0"
                        resultData = has

                        val receiver =
                            intent.getParcelableExtra<ResultReceiver>("receiver")
                        val boolRes = if (premiumChecker.hasOfflineAccess()) 1 else 0
                        receiver?.send(boolRes, null)
                    }
                }
            }
        }

        // MainContent is the compiled form of the content lambda; it runs on the content's composer.
        setContent { MainContent(this)(currentComposer, 0) }

        // Once the runtime is installed, the first-time flag is written and onboarding is not
        // started; before that, onboarding starts only if the flow's first value is true.
        lifecycleScope.launch {

            // needsInstall false means the runtime is already present, so the first-time flag is
            // written and this check ends here.
            if (!InstallStatus.needsInstall(this@MainActivity)) {
                onBoardManager.datastore.edit(SetFirstTimeAction())
                return@launch
            }
            if (onBoardManager.onBoardingFlow.first()) {
                startActivity(
                    Intent(
                        this@MainActivity, OnBoardingActivity::class.java
                    )
                )

            }
        }

        App.AnalyticsLogger.logEvent("MainActivity", mapOf("onCreate" to "MainActivity"))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.wtf("open", "handling intent $intent")
        // Replaces any intent not yet consumed, so only the newest one is opened.
        pendingIntentState.value = intent
    }


    override fun onPause() {
        super.onPause()
        Log.d("AutoSaveManager", "onPause")
        // The pending autosave job is cancelled with ImmediateSaveException as its cause; when
        // there is no job, nothing happens.
        autoSaveManager.saveJob?.cancel(ImmediateSaveException())

        try {
            // Pairs with registration in onResume; the catch covers the case where it was never
            // registered, such as when startService threw before the registration ran.
            unregisterReceiver(premiumReceiver)
        } catch (_: IllegalArgumentException) {
            // Receiver not registered
        }
    }

    override fun onResume() {
        super.onResume()

        // Below R, access needs both legacy permissions; if either is missing, sessionFlow becomes
        // false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val perms = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val allGranted = perms.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
            sessionFlow.update { allGranted }
        } else {
            if (hasManageFilesAccess()) {
                Log.d(logTag, "Manage Files is granted")
                sessionFlow.update { true }
            } else {
                Log.d(logTag, "Manage Files is not granted")
                sessionFlow.update { false }
            }
        }



        // The service start and the registration share one try, so if starting the service throws,
        // the receiver stays unregistered until the next resume.
        try {
            // 1. Start the Service
            val serviceIntent = Intent(this, HttpServerService::class.java)
            startService(serviceIntent)

            // 2. Register the Receiver
            val filter = IntentFilter().apply {
                addAction("iiec.Pip.CHECK_PREMIUM")
                addAction("iiec.Pip.REQUEST_PREMIUM")
            }
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(
                this,
                premiumReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads the flow's current value on every access, so each check sees the latest purchase
     * state.
     */
    override val premiumChecker: PurchaseState
        get() = billingManager.purchaseStateFlow.value


    // Opens the paywall unless it is already on the navigation stack.
    fun showPremiumPaywall() {
        // The check is by type, so at most one ComposeContent screen is pushed; with no navigator
        // or no items, the result is false.
        val hasPaywall = navigator?.items?.any { it is ComposeContent } ?: false
        if (!hasPaywall) {
            navigator?.push(ComposeContent())
        }
    }

    override val shellLauncher: ActivityResultLauncher<Intent>
        get() = fileChooserLauncher
    /**
     * Falls back to true when the settings, or their autoIndent entry, are not loaded.
     */
    override val isAutoTerm: Boolean
        get() =
            settingsManager.settings?.autoIndent?.value ?: run { true }


    /**
     * Wraps shortcutsSyncCoroutine as a suspend function of a CoroutineScope, so it can be passed
     * where a coroutine block is expected.
     */
    class ShortcutsSyncCoroutine(val activity: MainActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            activity.shortcutsSyncCoroutine(activity)
        }
    }

    /**
     * Same wrapping for viewIntentCoroutine, carrying the view model needed to open a file.
     */
    class ViewIntentCoroutine(val activity: MainActivity, val viewmodel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            activity.viewIntentCoroutine(activity, viewmodel)
        }
    }

    /**
     * Runs nothing while the settings are not loaded yet.
     */
    class PremiumFlowCoroutine(val settings: EditorSettingsData?, val activity: MainActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The return inside the elvis leaves invoke without collecting anything.
            with(activity) { premiumFlowCoroutine(settings ?: return, activity) }
        }
    }

    internal suspend fun shortcutsSyncCoroutine(mainActivity: MainActivity) {
        // Suspends until shortcutsFlow emits its first value, then discards that value.
        mainActivity.shortcutsManager.shortcutsFlow.first()
    }

    /**
     * Returns at once when nothing is pending. Any other intent is cleared without being handled,
     * and a VIEW intent has its uri opened on the main dispatcher in a separate coroutine. In each
     * case the state is cleared, so the same intent is not handled twice.
     */
    suspend fun viewIntentCoroutine(
        mainActivity: MainActivity, viewmodel: MainViewModel
    ) = mainActivity.pendingIntentState.value?.let { intent ->
        if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data
            if (uri != null) mainActivity.lifecycleScope.launch(Dispatchers.Main) {
                OpenExternalFile(mainActivity, uri, viewmodel).run()
            }
        }
        mainActivity.pendingIntentState.value = null
    }

    /**
     * Never returns while specialCharsSet keeps emitting. collectLatest cancels an unfinished
     * write when a newer change arrives. Each subtype is written by the updater it is paired with
     * below, so an IntChangeAlt goes to DarkModeUpdater and a SizeChange to ThemeUpdater; unlisted
     * subtypes are ignored.
     */
    suspend fun MainActivity.premiumFlowCoroutine(
        settingChange: EditorSettingsData,
        mainActivity: MainActivity,
    ) = settingChange.specialCharsSet.collectLatest {
        when (it) {
            is EditorSettingChange.BooleanChange -> mainActivity.settingsManager.datastore.edit { p -> SetAutoSaveEnabledAction(it.value)(p) }
            is EditorSettingChange.IntChangeAlt -> mainActivity.settingsManager.datastore.edit { p -> DarkModeUpdater(p, it.value).update() }
            is EditorSettingChange.IndentChange -> mainActivity.settingsManager.datastore.edit { p -> FontUpdater(p, it.value).update() }
            is EditorSettingChange.WidthChange -> mainActivity.settingsManager.datastore.edit { p -> FontSizeUpdater(p, it.value).update() }
            is EditorSettingChange.SizeChange -> mainActivity.settingsManager.datastore.edit { p -> ThemeUpdater(p, it.value).update() }
            is EditorSettingChange.SpecialCharsChange -> mainActivity.settingsManager.datastore.edit { p ->
                SpecialCharsUpdater(p, it.value).update()
            }

            is EditorSettingChange.IntChange -> mainActivity.settingsManager.datastore.edit { p ->
                CodeColorSchemeUpdater(p, it.value).update()
            }

            is EditorSettingChange.ToggleChange -> mainActivity.settingsManager.datastore.edit { p ->
                ConsoleAutoPopupUpdater(p, it.value).update()
            }

            is EditorSettingChange.VisibleChange -> mainActivity.settingsManager.datastore.edit { p ->
                TabInsertsSpacesUpdater(p, it.value).update()
            }

            is EditorSettingChange.ActiveChange -> mainActivity.settingsManager.datastore.edit { p ->
                SignatureHelpUpdater(p, it.value).update()
            }

            is EditorSettingChange.EnabledChange -> mainActivity.settingsManager.datastore.edit { p ->
                EarlyAccessUpdater(p, it.value).update()
            }

            is EditorSettingChange.EnabledFlagChange -> mainActivity.settingsManager.datastore.edit { p ->
                VolumeKeyNavigationUpdater(p, it.value).update()
            }

            is EditorSettingChange.FlagChange -> mainActivity.settingsManager.datastore.edit { p ->
                WordWrapUpdater(p, it.value).update()
            }

            else -> Unit
        }

    }

    companion object {

        // Copies the content behind the uri into the cache; null if it cannot be opened.
        @JvmStatic
        fun copyUriToCache(activity: MainActivity, uri: Uri): File? {
            // Falls back in order: the provider's display name, then the uri's last path segment,
            // then "opened_file". A null cursor, a missing column or an empty cursor moves on to
            // the next fallback.
            val fileName =
                activity.getContentResolver().query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor ->
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex >= 0 && cursor.moveToFirst()) {
                            cursor.getString(nameIndex)
                        } else null
                    } ?: uri.lastPathSegment ?: "opened_file"
            // A name such as "dir/script.py" becomes "script.py", so the copy always lands
            // directly in the cache folder.
            val cleanName = fileName.substringAfterLast('/')
            val cacheDir = File(activity.cacheDir, "external_files")
            cacheDir.mkdirs()
            // An earlier copy with the same name is truncated and overwritten by the new stream.
            val outFile = File(cacheDir, cleanName)
            // A null stream returns null, but exceptions thrown by openInputStream, such as
            // FileNotFoundException, are not caught here.
            val inputStream = activity.getContentResolver().openInputStream(uri) ?: return null
            inputStream.use { input ->
                FileOutputStream(outFile).use { output ->
                    input.copyTo(output)
                }
            }

            return outFile
        }

        // Maps file and document uris to a readable local file when possible.
        @JvmStatic
        fun resolveFilePath(activity: MainActivity, uri: Uri): File? {
            val path: String? = when (uri.scheme) {
                // A file uri already carries the local path.
                ContentResolver.SCHEME_FILE -> uri.path
                else -> {
                    if (DocumentsContract.isDocumentUri(activity, uri)) {
                        val docId = DocumentsContract.getDocumentId(uri)
                        when (uri.authority) {
                            "com.android.externalstorage.documents" -> {
                                // A limit of 2 keeps later colons in the path;
                                // "primary:Documents/a.py" gives the storage directory plus
                                // "/Documents/a.py", while other volumes give null.
                                val split = docId.split(":", limit = 2)
                                if (split.size == 2 && split[0] == "primary") {
                                    // Primary external storage
                                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                                } else null
                            }

                            "com.android.providers.downloads.documents" -> {
                                // Only download ids with the raw: prefix hold a path;
                                // "raw:/x/y.py" gives "/x/y.py", and numeric ids give null.
                                if (docId.startsWith("raw:")) {
                                    docId.removePrefix("raw:")
                                } else null
                            }

                            else -> null
                        }
                    } else null
                }
            }

            // A path is returned only when the file exists and can be read, so callers can fall
            // back to copyUriToCache.
            return path?.let { File(it) }?.takeIf { it.exists() && it.canRead() }
        }

    }
}

/**
 * Builds a ShortCutEmitCoroutine from the key state and invokes it at once; its Boolean result
 * becomes the key handler's return value.
 */
private suspend fun processKey(
    shortcuts: ShortCuts, ctrl: Boolean, shift: Boolean, alt: Boolean, keyCode: Int
): Boolean = ShortCutEmitCoroutine(shortcuts, ctrl, shift, alt, keyCode)()
