/*
 * Composes the navigator's content and then renders the current screen. First it stores the
 * navigator on the activity and registers a screen-model disposer for it. It then obtains a
 * MainViewModel from the Hilt screen-model map, cached under a key derived from the navigator key.
 * Finally it launches ViewIntentCoroutine each time the activity's pending intent changes. The
 * model is reused across recompositions until that key changes. Replaceable groups are opened and
 * closed in strict nesting, so adding or moving a start or end call would misalign the composer's
 * groups.
 */
@file:OptIn(InternalComposeApi::class, InternalVoyagerApi::class)

package app.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.h_2
import contexts.ContextLookup
import disposal.NavigatorDisposers
import entry.ScreenModelEntryPoint
import dagger.hilt.EntryPoints
import iiec.MainActivity
import iiec.MainActivity.NoOpStringLambda
import iiec.MainActivity.ViewIntentCoroutine
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import naming.ModelKeys
import cafe.adriel.voyager.navigator.Navigator
import screenhost.CurrentScreenHost
import app.viewmodel.MainViewModel

class NavContent(private val activity: MainActivity) : (Navigator, Composer, Int) -> Unit {
    override fun invoke(navigator: Navigator, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not stated whether navigator changed, it is compared here, by
        // instance if bit 8 is set. The result is recorded as 4 for changed or 2 for unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (if ((dirty and 8) == 0) composer.changed(navigator) else composer.changedInstance(navigator)) 4 else 2)
        }
        // With changed 16 and an unchanged navigator, dirty becomes 18, the test fails and the
        // body may be skipped. With changed 0, dirty is 2 and the body runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1599815241, dirty, -1, "iiec.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:244)")
            }
            activity.navigator = navigator
            composer.startReplaceGroup(1156376971)
            composer.endReplaceGroup()
            // Keeps the navigator's change bits and sets bit 8, so dirty 18 gives 10. This tells
            // CurrentScreenHost how to compare the navigator.
            val screenChanged = 8 or (dirty and 0xe)
            composer.startReplaceableGroup(-267643297)
            val context: Context = composer.consume(LocalContext)
            composer.startReplaceableGroup(1314729542)
            composer.startReplaceableGroup(1157296644)
            val navigatorChanged = composer.changed(navigator)
            val rememberedDisposer = composer.rememberedValue()
            // The disposer is registered again only when the navigator changes.
            if (navigatorChanged || rememberedDisposer === Composer.Empty) {
                val disposer = NavigatorDisposers.register(navigator, NavigatorScreenModelDisposer::class, NoOpStringLambda) as NavigatorScreenModelDisposer
                composer.updateRememberedValue(disposer)
            }
            composer.endReplaceableGroup()
            // For navigator key "k" this is "k:" plus the model's name plus ":default", giving one
            // model per navigator.
            val key = navigator.key + ":" + ModelKeys.nameOf(MainViewModel::class) + ":default"
            composer.startReplaceableGroup(1157296644)
            val keyChanged = composer.changed(key)
            var rememberedModel = composer.rememberedValue()
            if (keyChanged || rememberedModel === Composer.Empty) {
                // Looks up the model by navigator key, creating it from the Hilt screen-model map when missing
                val modelKey = navigator.key + ":" + ModelKeys.nameOf(MainViewModel::class) + ":default"
                h_2.b().value = modelKey
                val models = h_2.c()
                var model = models.get(modelKey)
                // On a miss, the provider comes from the Hilt entry point of the context's
                // component. A missing provider or a null result throws instead of producing a
                // model.
                if (model == null) {
                    val provider = EntryPoints.get(ContextLookup.componentOf(context), ScreenModelEntryPoint::class.java)
                        .screenModels()
                        .get(MainViewModel::class.java) as Provider<*>?
                    val created = provider?.get() as ScreenModel?
                    if (created == null) {
                        throw IllegalStateException(
                            "${MainViewModel::class.java} not found in hilt graph.\nPlease, check if you have a Multibinding declaration to your ScreenModel using @IntoMap and @ScreenModelKey(" +
                                MainViewModel::class.qualifiedName + "::class)"
                        )
                    }
                    model = created as MainViewModel
                    // Storing the model under modelKey lets later compositions with the same
                    // navigator get the same instance.
                    models.put(modelKey, model)
                }
                rememberedModel = model as MainViewModel
                composer.updateRememberedValue(rememberedModel)
            }
            composer.endReplaceableGroup()
            val screenModel = rememberedModel as ScreenModel
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val mainViewModel = screenModel as MainViewModel
            // The pending intent is the LaunchedEffect key below, so a different intent cancels
            // and restarts ViewIntentCoroutine.
            val pendingIntent = activity.pendingIntentState.value as Intent?
            val effectChanged = composer.changedInstance(activity) or composer.changedInstance(mainViewModel)
            var intentEffect = composer.rememberedValue()
            // The effect block is rebuilt when either the activity instance or the view model
            // instance changes.
            if (effectChanged || intentEffect === Composer.Empty) {
                intentEffect = ViewIntentCoroutine(activity, mainViewModel, null)
                composer.updateRememberedValue(intentEffect)
            }
            EffectsKt.LaunchedEffect(pendingIntent, intentEffect as suspend CoroutineScope.() -> Unit, composer, 0)
            CurrentScreenHost.render(navigator, null, null, null, composer, screenChanged)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
