/*
 * Builds the activity's root composition once editor settings exist. It collects the settings flow
 * and remembers a shortcut state and a ShortCuts built from the activity's shortcuts manager. It
 * provides these, together with the activity and its billing manager, as composition locals to
 * MainActivityContent. Two LaunchedEffects run alongside: ShortcutsSyncCoroutine, keyed on the
 * shortcuts manager, and PremiumFlowCoroutine, keyed on the settings value. Remembered slots are
 * read in a fixed order, so the sequence of rememberedValue calls must stay the same on every run.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusRequester
import editor.EditorShortcutState
import iiec.MainActivity
import iiec.MainActivity.PremiumFlowCoroutine
import iiec.MainActivity.ShortcutsSyncCoroutine
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import kotlinx.coroutines.CoroutineScope
import locals.AppLocals
import platform.PlatformLocals
import app.editor.settings.EditorSettingsData
import kotlin.coroutines.EmptyCoroutineContext

class MainContent(private val activity: MainActivity) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the caller's bits report no change and skipping is allowed. In that
        // case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1481443172, changed, -1, "iiec.MainActivity.onCreate.<anonymous> (MainActivity.kt:185)")
            }
            // The flow is collected with an initial value of null, so until the first settings
            // arrive the body returns early and composes nothing.
            val value = SnapshotStateKt.collectAsState(activity.settingsManager.settingsFlow, null, null, composer, 48, 2).value as EditorSettingsData?
            if (value == null) {
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return
            }
            // Each rememberedValue call reads the next slot. Composer.Empty marks the first
            // composition, so the EditorShortcutState is created once and then kept.
            var rememberedState = composer.rememberedValue()
            if (rememberedState === Composer.Empty) {
                rememberedState = EditorShortcutState()
                composer.updateRememberedValue(rememberedState)
            }
            val shortcutState = rememberedState as EditorShortcutState
            val requester = FocusRequester()
            val managerChanged = composer.changed(activity.shortcutsManager)
            var rememberedCuts = composer.rememberedValue()
            // A new ShortCuts is built whenever the shortcuts manager differs from the one seen in
            // the last composition.
            if (managerChanged || rememberedCuts === Composer.Empty) {
                rememberedCuts = ShortCuts(activity.shortcutsManager)
                composer.updateRememberedValue(rememberedCuts)
            }
            val cuts = rememberedCuts as ShortCuts
            val rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                composer.updateRememberedValue(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer))
            }
            val shortcutsManager = activity.shortcutsManager
            val activityChanged = composer.changedInstance(activity)
            var syncEffect = composer.rememberedValue()
            // The effect block is rebuilt when the activity instance changes. The LaunchedEffect
            // below restarts whenever its key, the shortcuts manager, changes.
            if (activityChanged || syncEffect === Composer.Empty) {
                syncEffect = ShortcutsSyncCoroutine(activity, null)
                composer.updateRememberedValue(syncEffect)
            }
            EffectsKt.LaunchedEffect(shortcutsManager, syncEffect as suspend CoroutineScope.() -> Unit, composer, 0)
            val shortCutsLocal: ProvidableCompositionLocal<ShortCuts> = AppLocals.localShortCuts
            val values = arrayOf<ProvidedValue<*>>(
                PlatformLocals.localActivity.provides(activity),
                AppLocals.localActivity.provides(activity),
                AppLocals.localEditorSettings.provides(value),
                shortCutsLocal.provides(ShortCuts()),
                AppLocals.localShortcutState.provides(shortcutState),
                shortCutsLocal.provides(cuts),
                UiLocals.localActivity.provides(activity),
                AppLocals.localActivityHost.provides(activity),
                AppLocals.localActivityScope.provides(activity),
                AppLocals.localActivityBridge.provides(activity),
                app.measurement.CompositionLocals.LocalPurchaseManager.provides(activity.billingManager),
            )
            CompositionLocalKt.CompositionLocalProvider(
                values,
                ComposableLambdaKt.rememberComposableLambda(-1481221084, true, MainActivityContent(requester, cuts, activity), composer, 54),
                composer,
                CompositionLocalKt.providedValueStable() or 0x30,
            )
            // Kotlin's or does not short-circuit, so both changedInstance calls run and record
            // their values even when the first one is already true.
            val settingsChanged = composer.changedInstance(value) or composer.changedInstance(activity)
            var settingsEffect = composer.rememberedValue()
            if (settingsChanged || settingsEffect === Composer.Empty) {
                settingsEffect = PremiumFlowCoroutine(value, activity, null)
                composer.updateRememberedValue(settingsEffect)
            }
            // Keyed on the settings value, so each new settings object from the flow cancels and
            // restarts PremiumFlowCoroutine.
            EffectsKt.LaunchedEffect(value, settingsEffect as suspend CoroutineScope.() -> Unit, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
