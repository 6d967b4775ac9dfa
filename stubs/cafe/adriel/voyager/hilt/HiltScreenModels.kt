// Stands in for Voyager's voyager-hilt module (cafe.adriel.voyager.hilt), which the registry does not
// serve: only the three calls the app makes. Screen models come from the activity component's
// screen-model map (entry.ScreenModelEntryPoint, as app.ui2.NavContent reads it) and are kept in
// Voyager's ScreenModelStore under "<navigator or screen key>:<class name>:default"; view models
// come from the activity's Hilt default factory.
package cafe.adriel.voyager.hilt

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import contexts.ContextLookup
import dagger.hilt.android.EntryPointAccessors
import entry.ScreenModelEntryPoint

@Composable
inline fun <reified T : ScreenModel> Navigator.getNavigatorScreenModel(tag: String? = null): T {
    val context = LocalContext.current
    return rememberNavigatorScreenModel(tag) { hiltScreenModel(context, T::class.java) }
}

@Composable
inline fun <reified T : ScreenModel> Screen.getScreenModel(tag: String? = null): T {
    val context = LocalContext.current
    return rememberScreenModel(tag) { hiltScreenModel(context, T::class.java) }
}

@Composable
inline fun <reified T : ViewModel> Screen.getViewModel(): T {
    val activity = ContextLookup.componentOf(LocalContext.current)
    return viewModel(activity, factory = activity.defaultViewModelProviderFactory)
}

fun <T : ScreenModel> hiltScreenModel(context: Context, type: Class<T>): T {
    val models = EntryPointAccessors.fromActivity(ContextLookup.componentOf(context), ScreenModelEntryPoint::class.java).screenModels()
    @Suppress("UNCHECKED_CAST")
    return models[type]?.get() as T? ?: error(
        "$type not found in hilt graph.\nPlease, check if you have a Multibinding declaration to your ScreenModel using @IntoMap and @ScreenModelKey(${type.name}::class)"
    )
}
