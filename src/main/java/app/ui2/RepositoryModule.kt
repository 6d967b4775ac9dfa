/*
 * Supplies the ViewModel lookup used for injection. getHiltViewModelMap pairs five ViewModel class
 * names with provider fields, and the nested Provider builds each ViewModel by index from
 * AppComponent2's memoized bindings. As a result, every ViewModel shares that component's single
 * Signer, JsonMapper, coroutine scope, BillingManager and other bindings.
 */
package app.ui2

import app.chat2.ChatRepository
import app.chat2.CompanionTab
import app.chat2.TabViewModel
import app.courses.ui.CourseViewModel
import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider as Factory
import ixsato.MarkdownViewModel
import app.onboard.quiz.PaywallViewModel

/**
 * All five providers must be assigned before getHiltViewModelMap() is called, or lateinit access throws.
 */
class RepositoryModule : ComponentBase() {
    /**
     * Provider<*> here resolves to the nested RepositoryModule.Provider, because dagger's Provider
     * is imported under the name Factory.
     */
    lateinit var gptRepo: Provider<*>
    lateinit var chatRepo: Provider<*>
    lateinit var tokenRepo: Provider<*>
    lateinit var textRepo: Provider<*>
    lateinit var settingsRepo: Provider<*>

    // Maps class keys to the providers of their instances.
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
        // Keys are class-name strings, which LazyClassKeyMap matches against a Class by its name.
        // ImmutableMap.of throws on duplicate keys, and the map is rebuilt from the current fields
        // on each call.
        return LazyClassKeyMap.of(
            ImmutableMap.of(
                "ixsato.MarkdownViewModel",
                this.gptRepo,
                "app.chat2.TabViewModel",
                this.chatRepo,
                "app.chat2.CompanionTab",
                this.tokenRepo,
                "app.courses.ui.CourseViewModel",
                this.textRepo,
                "app.onboard.quiz.PaywallViewModel",
                this.settingsRepo
            ) as Map<String, javax.inject.Provider<ViewModel>>
        )
    }

    /**
     * None of these ViewModels uses assisted injection, so the assisted map is empty.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    // Creates the instance bound to the given index.
    class Provider<T>(
        val component: AppComponent2,
        val index: Int
    ) : Factory<T> {
        // Builds a fresh ViewModel on each call, with only its dependencies memoized in
        // AppComponent2; an index outside 0 to 4 throws AssertionError.
        override fun get(): T {
            return when (index) {
                0 -> MarkdownViewModel(
                    component.gptRepoProvider.get()
                ) as T
                1 -> TabViewModel(
                    component.gptStoreProvider.get(),
                    component.mapperProvider.get(),
                    component.coroutineScopeProvider.get(),
                    component.billingRepoProvider.get()
                ) as T
                // A new ChatRepository is created on each call and passed, together with the
                // shared BillingManager, into the CompanionTab.
                2 -> ChatRepository(
                    component.gptStoreProvider.get(),
                    component.mapperProvider.get(),
                    component.coroutineScopeProvider.get()
                ).run {
                    CompanionTab(
                        this,
                        component.billingRepoProvider.get()
                    )
                } as T
                3 -> CourseViewModel(
                    component.datastoreProvider.get(),
                    component.networkProvider.get(),
                    component.tokenProvider.get(),
                    component.gptRepoProvider.get(),
                    component.historyProvider.get()
                ) as T
                4 -> PaywallViewModel(
                    component.billingRepoProvider.get()
                ) as T
                else -> throw AssertionError(index)
            }
        }
    }
}
