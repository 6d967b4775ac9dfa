package app.ui2

import app.chat2.ChatRepository
import app.chat2.CompanionTab
import app.chat2.TabViewModel
import app.collect.MapBuilder
import app.courses.ui.CourseViewModel
import app.inject.Factory
import app.inject.MapFactory
import ixsato.MarkdownViewModel
import app.onboard.quiz.PaywallViewModel

/**
 * All five providers must be assigned before bindings() is called, or lateinit access throws.
 */
class RepositoryModule : ComponentBase() {
    lateinit var gptRepo: Provider<*>
    lateinit var chatRepo: Provider<*>
    lateinit var tokenRepo: Provider<*>
    lateinit var textRepo: Provider<*>
    lateinit var settingsRepo: Provider<*>

    // Maps class keys to the providers of their instances.
    override fun bindings(): MapFactory {
        // Arguments alternate as key then provider. The keys must match what lookups use exactly.
        return MapFactory.of(
            MapBuilder.of(
                "q6.f",
                this.gptRepo,
                "T5.b",
                this.chatRepo,
                "v6.t0",
                this.tokenRepo,
                "T5.l",
                this.textRepo,
                "H6.K",
                this.settingsRepo
            )
        )
    }

    // Creates the instance bound to the given index.
    class Provider<T>(
        val component: AppComponent2,
        val index: Int
    ) : Factory<T> {
        /**
         * Each call builds a new graph from the component's factories. Index 2 returns a
         * CompanionTab wrapping a ChatRepository, not the repository itself.
         */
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
