/*
 * Hand-built dependency graph for the application. Each field wraps a Provider holding a numeric
 * index in DoubleCheck, so the matching object is built on the first get() and the same instance
 * is returned afterwards. Provider.get() switches on the index and pulls its own dependencies
 * through the component's fields, so requesting one binding can build others first; for example,
 * the settings DataStore is built before a SettingsManager. injectApp fills the App's fields, and
 * RepositoryModule's providers build ViewModels from these same cached instances.
 */
package app.ui2

import billing.BillingManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.courses.ui.CourseScreenState
import app.courses.ui.StepStateCache
import app.analytics.EventSink
import app.analytics.FirebaseEventSink
import app.chat.PrefsSigner
import app.chat.Signer
import app.ktor.gpt.KtorGPT
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.jacksonMapperBuilder
import config.AppConfig
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider as Factory
import io.noties.markwon.Markwon
import app.python.PythonRunner
import app.runtime.BaseInstaller
import app.settings.AppReviewManager
import app.settings.SettingsManager
import app.settings.SettingsSource
import app.settings.ShortcutsManagerImpl
import iiec.App
import iiec.viewmodels.AutoSaveManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * module supplies the application Context for every binding that needs one, read through
 * ApplicationContextModule_ProvideContextFactory when that binding is first built.
 */
class AppComponent2(
    @JvmField val module: ApplicationContextModule
) : AppComponent() {
    val self: AppComponent2
        get() = this

    /**
     * Field indices do not follow declaration order (datastoreProvider is 4,
     * settingsManagerProvider is 3); only the index picks the branch in Provider.get(). Assigning
     * these fields calls no get(), so no binding is built while they are set.
     */
    @JvmField val settingsProvider: Factory<EventSink> =
        DoubleCheck.provider<EventSink>(Provider(self, 0))

    @JvmField val themeProvider: Factory<AppConfig> =
        DoubleCheck.provider<AppConfig>(Provider(self, 1))

    @JvmField val networkProvider: Factory<CourseScreenState> =
        DoubleCheck.provider<CourseScreenState>(Provider(self, 2))

    @JvmField val datastoreProvider: Factory<DataStore<Preferences>> =
        DoubleCheck.provider<DataStore<Preferences>>(Provider(self, 4))

    @JvmField val settingsManagerProvider: Factory<SettingsManager> =
        DoubleCheck.provider<SettingsManager>(Provider(self, 3))

    @JvmField val sessionProvider: Factory<SettingsSource> =
        DoubleCheck.provider<SettingsSource>(Provider(self, 5))

    /**
     * A single scope serves the whole component and is shared by AutoSaveManager and
     * RepositoryModule's chat ViewModels.
     */
    @JvmField val coroutineScopeProvider: Factory<CoroutineScope> =
        DoubleCheck.provider<CoroutineScope>(Provider(self, 7))

    @JvmField val viewModelProvider: Factory<AutoSaveManager> =
        DoubleCheck.provider<AutoSaveManager>(Provider(self, 6))

    @JvmField val installerProvider: Factory<BaseInstaller> =
        DoubleCheck.provider<BaseInstaller>(Provider(self, 8))

    @JvmField val settingsViewModelProvider: Factory<AppReviewManager> =
        DoubleCheck.provider<AppReviewManager>(Provider(self, 9))

    @JvmField val billingProvider: Factory<ShortcutsManagerImpl> =
        DoubleCheck.provider<ShortcutsManagerImpl>(Provider(self, 10))

    @JvmField val billingRepoProvider: Factory<BillingManager> =
        DoubleCheck.provider<BillingManager>(Provider(self, 11))

    @JvmField val gptRepoProvider: Factory<Markwon> =
        DoubleCheck.provider<Markwon>(Provider(self, 12))

    @JvmField val gptStoreProvider: Factory<Signer> =
        DoubleCheck.provider<Signer>(Provider(self, 13))

    @JvmField val mapperProvider: Factory<JsonMapper> =
        DoubleCheck.provider<JsonMapper>(Provider(self, 14))

    @JvmField val tokenProvider: Factory<StepStateCache> =
        DoubleCheck.provider<StepStateCache>(Provider(self, 15))

    @JvmField val historyProvider: Factory<PythonRunner> =
        DoubleCheck.provider<PythonRunner>(Provider(self, 16))

    /**
     * Each get() is memoized, so the first injection creates the EventSink and AppConfig, and
     * later calls hand out the same instances.
     */
    override fun injectApp(app: App) {
        app.logger = this.settingsProvider.get()
        app.config = this.themeProvider.get()
    }

    // Creates the dependency bound to the given index.
    class Provider<T>(
        val component: AppComponent2,
        val index: Int
    ) : Factory<T> {
        /**
         * DoubleCheck calls this when the owning field is first used. An index outside 0 to 16
         * throws AssertionError, and the unchecked casts rely on each field pairing its index with
         * the matching type.
         */
        override fun get(): T {
            return when (index) {
                0 -> FirebaseEventSink() as T
                1 -> AppConfig() as T
                2 -> CourseScreenState(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ) as T
                // Worked path: settingsManagerProvider.get() arrives here with index 3. It first
                // calls datastoreProvider.get(), which builds the DataStore once under index 4,
                // then passes that instance and the context to SettingsManager.
                3 -> SettingsManager(
                    component.datastoreProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ) as T
                // One preferences file, "settings", shared by every binding that takes the store.
                4 -> PreferenceDataStoreFactory.create {
                    // Memoizing this binding matters because DataStore allows only one active
                    // instance per file in a process, so every consumer must reuse this one.
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    ).preferencesDataStoreFile("settings")
                } as T
                5 -> SettingsSource(
                    component.datastoreProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ) as T
                // Building AutoSaveManager may first trigger indices 3, 4 and 7, since it takes
                // the memoized SettingsManager and scope.
                6 -> AutoSaveManager(
                    component.settingsManagerProvider.get(),
                    component.coroutineScopeProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ) as T
                // SupervisorJob lets a failing child coroutine fail without cancelling its
                // siblings or the scope, and the work runs on Dispatchers.Default.
                7 -> CoroutineScope(
                    SupervisorJob().plus(Dispatchers.Default)
                ) as T
                8 -> PythonInstaller(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ) as T
                9 -> AppReviewManager(
                    component.datastoreProvider.get(),
                    component.settingsProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ) as T
                10 -> ShortcutsManagerImpl(
                    component.datastoreProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ) as T
                11 -> BillingManager(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ) as T
                12 -> Markwon.builder(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ).build() as T
                13 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                    // These writes to KtorGPT's shared static state happen once, the first time a
                    // Signer is requested through gptStoreProvider; mode 0 is
                    // Context.MODE_PRIVATE.
                    KtorGPT.prefs = context.getSharedPreferences("KtorGPTSessionPrefs", 0)
                    val prefs = KtorGPT.prefs
                    // Restores the saved request counter, falling back to 1000 when the key is
                    // absent or prefs is null.
                    KtorGPT.requestsLeft.intValue = prefs?.getInt("pref_key_requests_left", 1000) ?: 1000
                    PrefsSigner(context) as T
                }
                // Unknown JSON properties are ignored instead of failing deserialization, and this
                // one mapper is shared by both chat ViewModels in RepositoryModule.
                14 -> jacksonMapperBuilder().build().apply {
                    configure(
                        DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                        false
                    )
                } as T
                15 -> StepStateCache() as T
                16 -> PythonRunner(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.module
                    )
                ) as T
                else -> throw AssertionError(index)
            }
        }
    }

    /**
     * Each call returns a new ServiceHolder built from this same component.
     */
    override fun retainedComponentBuilder(): ServiceHolder {
        return ServiceHolder(this.self)
    }
}
