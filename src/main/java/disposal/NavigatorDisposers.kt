@file:OptIn(InternalVoyagerApi::class)

package disposal

import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.lifecycle.NavigatorDisposable
import cafe.adriel.voyager.navigator.lifecycle.NavigatorLifecycleStore
import kotlin.reflect.KClass

/**
 * Registers the disposer that clears a navigator's screen models when the navigator goes away
 * (Voyager's NavigatorLifecycleStore, as getNavigatorScreenModel does); factory makes it from
 * the navigator key.
 */
object NavigatorDisposers {
    fun register(
        navigator: Navigator,
        type: KClass<NavigatorScreenModelDisposer>,
        factory: (String) -> Any,
    ): NavigatorDisposable = NavigatorLifecycleStore.get(navigator) { key -> factory(key) as NavigatorScreenModelDisposer }
}
