/*
 * Composes a full-size, inset-padded, focusable box that intercepts key events for shortcuts.
 * Inside it hosts a navigator that starts at EditorScreen and uses NavContent as its content. The
 * key handler is remembered per ShortCuts instance and attached with onPreviewKeyEvent, so it sees
 * key events before focused children do. The layout node is emitted by hand in this order: start
 * the node, create or reuse it, set the measure policy, locals, key hash and modifier, then end
 * it.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import iiec.MainActivity
import iiec.MainActivity.ShortcutKeyHandler
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import keyhash.KeyHashes
import layoutkit.BoxPolicies
import layoutkit.Insets
import layoutkit.InsetsModifiers
import navigation.NavigatorHost
import nodeops.NodeSetters
import editor.EditorScreen

class ShortcutsContent(
    private val requester: FocusRequester,
    private val shortCuts: ShortCuts,
    private val activity: MainActivity,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the caller's bits report no change and skipping is
        // allowed.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-230436250, changed, -1, "iiec.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:215)")
            }
            val modifier = InsetsModifiers.padding(Modifier.fillMaxSize(), Insets.current(composer)).focusRequester(requester).focusable()
            val cutsChanged = composer.changedInstance(shortCuts)
            var keyHandler = composer.rememberedValue()
            // The handler is rebuilt only for a different ShortCuts instance, so the modifier
            // otherwise keeps the same lambda.
            if (cutsChanged || keyHandler === Composer.Empty) {
                keyHandler = ShortcutKeyHandler(shortCuts)
                composer.updateRememberedValue(keyHandler)
            }
            val modifier1 = modifier.onPreviewKeyEvent(keyHandler as (KeyEvent) -> Boolean)
            val policy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier2 = NodeSetters.materialize(composer, modifier1)
            val constructor = NodeSetters.constructor()
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Layout node that hosts the navigator
            composer.startReusableNode()
            // Inserting means first composition, so a node is created. Otherwise the node already
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = composer
            val setKeyHash = NodeSetters.applyPolicyAndLocals(nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
            // The composite key hash is written when the node is created or when it differs from
            // the value stored last time.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                KeyHashes.store(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setKeyHash)
            }
            NodeSetters.setModifier(nodeComposer, modifier2)
            NavigatorHost.show(
                EditorScreen(),
                ComposableLambdaKt.rememberComposableLambda(-1599815241, true, NavContent(activity), composer, 54),
                composer,
                24576,
            )
            // Closes the node opened by startReusableNode. The navigator composed between the two
            // calls becomes its child.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
