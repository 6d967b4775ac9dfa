package app.ui2

import billing.BillingManager
import data.buffer.BufferContextResolver
import data.buffer.BufferSource
import app.courses.ui.CourseScreenState
import app.courses.ui.StepStateCache
import app.analytics.EventSink
import app.analytics.FirebaseEventSink
import app.gpt.GptRepository
import app.chat.PrefsSigner
import app.ktor.gpt.KtorGPT
import app.gptstore.GptStore
import app.inject.Factory
import app.inject.ScopedFactory
import app.json.DecodeFeature
import app.json.JsonBinder
import app.jsonfactory.MapperHolder
import app.python.PythonRunner
import app.runtime.BaseInstaller
import app.settings.AppReviewManager
import app.settings.SettingsManager
import app.settings.SettingsSource
import app.settings.ShortcutsManagerImpl
import app.storecore.KeyValueStore
import app.storefile.DataStoreHolder
import app.storeprefs.StoreFactory
import app.storeprefs.StoredPreferences
import app.text2.TextFieldBridge
import app.theme.ThemeConfig
import app.theme.ThemeStore
import iiec.App
import iiec.viewmodels.AutoSaveManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Builds each dependency through a Provider index. Field names do not always match their types, so
 * go by the declared type.
 */
class AppComponent2(
    val module: BufferSource
) : AppComponent() {
    val self: AppComponent2
        get() = this

    /**
     * Yields an EventSink, which is index 0.
     */
    val settingsProvider: Factory<EventSink> =
        ScopedFactory.of(Provider(self, 0))

    val themeProvider: Factory<ThemeConfig> =
        ScopedFactory.of(Provider(self, 1))

    val networkProvider: Factory<CourseScreenState> =
        ScopedFactory.of(Provider(self, 2))

    /**
     * Index 4 is read lazily by indexes 3, 5, 9 and 10, so declaration order here does not matter
     * as long as nothing calls get() during construction.
     */
    val datastoreProvider: Factory<KeyValueStore<StoredPreferences>> =
        ScopedFactory.of(Provider(self, 4))

    val settingsManagerProvider: Factory<SettingsManager> =
        ScopedFactory.of(Provider(self, 3))

    val sessionProvider: Factory<SettingsSource> =
        ScopedFactory.of(Provider(self, 5))

    val coroutineScopeProvider: Factory<CoroutineScope> =
        ScopedFactory.of(Provider(self, 7))

    val viewModelProvider: Factory<AutoSaveManager> =
        ScopedFactory.of(Provider(self, 6))

    val installerProvider: Factory<BaseInstaller> =
        ScopedFactory.of(Provider(self, 8))

    val settingsViewModelProvider: Factory<AppReviewManager> =
        ScopedFactory.of(Provider(self, 9))

    val billingProvider: Factory<ShortcutsManagerImpl> =
        ScopedFactory.of(Provider(self, 10))

    val billingRepoProvider: Factory<BillingManager> =
        ScopedFactory.of(Provider(self, 11))

    val gptRepoProvider: Factory<GptStore> =
        ScopedFactory.of(Provider(self, 12))

    val gptStoreProvider: Factory<GptRepository> =
        ScopedFactory.of(Provider(self, 13))

    val mapperProvider: Factory<JsonBinder> =
        ScopedFactory.of(Provider(self, 14))

    val tokenProvider: Factory<StepStateCache> =
        ScopedFactory.of(Provider(self, 15))

    val historyProvider: Factory<PythonRunner> =
        ScopedFactory.of(Provider(self, 16))

    /**
     * Calls get() on both factories. They must be usable by the time the app is injected.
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
         * The cast to T is unchecked. A mismatch between index and requested type fails where the
         * value is used, not here.
         */
        override fun get(): T {
            return when (index) {
                0 -> FirebaseEventSink() as T
                1 -> ThemeStore() as T
                2 -> CourseScreenState(
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ) as T
                3 -> SettingsManager(
                    component.datastoreProvider.get(),
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ) as T
                4 -> StoreFactory.create(
                    DataStoreHolder(
                        BufferContextResolver.resolveContext(
                            component.module
                        ),
                        0
                    )
                ) as T
                5 -> SettingsSource(
                    component.datastoreProvider.get(),
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ) as T
                6 -> AutoSaveManager(
                    component.settingsManagerProvider.get(),
                    component.coroutineScopeProvider.get(),
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ) as T
                // Adding Dispatchers.Default replaces any dispatcher already in the builder's
                // context.
                7 -> CoroutineScope(
                    TextFieldBridge.newBuilder().plus(Dispatchers.Default)
                ) as T
                8 -> PythonInstaller(
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ) as T
                9 -> AppReviewManager(
                    component.datastoreProvider.get(),
                    component.settingsProvider.get(),
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ) as T
                10 -> ShortcutsManagerImpl(
                    component.datastoreProvider.get(),
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ) as T
                11 -> BillingManager(
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ) as T
                12 -> GptStore.of(
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ).build() as T
                // Every call reassigns KtorGPT.prefs and resets requestsLeft from storage. Mode 0
                // is private. A missing key or null prefs gives 1000.
                13 -> {
                    val context = BufferContextResolver.resolveContext(
                        component.module
                    )
                    KtorGPT.prefs = context.getSharedPreferences("KtorGPTSessionPrefs", 0)
                    val prefs = KtorGPT.prefs
                    KtorGPT.requestsLeft.intValue = prefs?.getInt("pref_key_requests_left", 1000) ?: 1000
                    PrefsSigner(context) as T
                }
                // FAIL_ON_UNKNOWN_PROPERTIES is off, so payloads with extra fields still decode.
                14 -> MapperHolder.create().apply {
                    configure(
                        DecodeFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                        false
                    )
                } as T
                15 -> StepStateCache() as T
                16 -> PythonRunner(
                    BufferContextResolver.resolveContext(
                        component.module
                    )
                ) as T
                else -> throw AssertionError(index)
            }
        }
    }

    override fun builder(): ServiceHolder {
        return ServiceHolder(this.self)
    }
}
