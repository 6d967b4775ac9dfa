// The layout node is emitted by hand, which needs compose API that is only published for inlining.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.editor.main

import androidx.compose.material3.DrawerState
import actions.ActionOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.drawer.DrawerComposables
import app.drawer.EventChannelHolder
import app.viewmodel.MainViewModel
import billing.PurchaseState
import ixsato.CompanionState
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda body that emits one Box layout node and composes DrawerContent inside it,
 * handing it remembered wrappers around the captured callbacks. The constructor holds every value
 * the lambda captures, and Compose calls invoke with the composer and the change flags.
 */
class MainScreenContent2(
    private val viewModel: MainViewModel,
    private val onRefresh: () -> Unit,
    private val scope: CoroutineScope,
    private val repository: DrawerState,
    private val onOpenFolder: () -> Unit,
    private val filter: (java.nio.file.Path) -> Boolean,
    private val onBack: () -> Unit,
    private val onPathSelected: (java.nio.file.Path) -> Unit,
    private val onPathChanged: (java.nio.file.Path) -> Unit,
    private val tabState: EditorTabState,
    private val onTabSelected: CompanionState,
    private val dialogs: EventChannelHolder,
    private val listState: ActionOwner,
    private val currentFolder: State<*>,
    private val selectedPath: MutableState<java.nio.file.Path>,
    private val dialogVisible: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    /**
     * Each rememberedValue and changed call reads the next slot in the composer's slot table, so
     * these calls must run in the same order on every composition. Adding, removing or reordering
     * one would hand a stored value to the wrong reader.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 when the caller reports its arguments unchanged; the
        // composer may then skip the body and take the else branch to the group end.
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            // Trace events are emitted only while a trace is recording, and this start must stay
            // paired with the end call after endNode.
            if (isTraceInProgress()) {
                traceEventStart(
                    1778084335,
                    changed,
                    -1,
                    "iiec.core.Ui.CodeEditor.Screens.MainScreen.<anonymous> (MainScreen.kt:229)"
                )
            }
            // Composer.Empty marks a slot not yet written, as on first composition, so the
            // interaction source is created once and reused on every later pass.
            var interactionSource = composer.rememberedValue()
            if (interactionSource === Composer.Empty) {
                interactionSource = MutableInteractionSource()
                composer.updateRememberedValue(interactionSource)
            }
            // The click handler is remembered the same way, so the modifier below always receives
            // the same instance.
            var noOpAction = composer.rememberedValue()
            if (noOpAction === Composer.Empty) {
                noOpAction = NoOpAction()
                composer.updateRememberedValue(noOpAction)
            }
            // A null indication means no visual feedback is drawn when this box is clicked.
            val modifier = Modifier.clickable(
                interactionSource as MutableInteractionSource,
                null,
                onClick = noOpAction as () -> Unit
            )
            // Box with top-start alignment around the drawer content
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // The UI node factory needs a UI-node applier; invalidApplier throws otherwise.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // On first composition inserting is true and a new ComposeUiNode is created; on
            // recomposition the existing node is reused, and only the updater writes below touch
            // it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.set writes a value to the node only when inserting or when it differs from
            // the value last stored for this node, so an unchanged policy, locals or modifier
            // cause no node work.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The same check Updater.set makes, written out: the key hash is kept in a slot and
            // pushed to the node only on insert or when it changed. On insert the short-circuit
            // skips reading the slot.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            // Reading the State here subscribes this lambda, so a new value triggers
            // recomposition. The cast throws ClassCastException if the value is not a
            // PurchaseState.
            val purchaseState = currentFolder.value as PurchaseState
            // The checks are joined with the non-short-circuiting or, so every changed call runs
            // and consumes its slot; with || a true first result would skip later slots and shift
            // the table. changedInstance compares by identity, changed by equals.
            val refreshChanged = composer.changed(onRefresh) or
                composer.changedInstance(scope) or
                composer.changed(repository)
            var refreshAction = composer.rememberedValue()
            // The wrapper is rebuilt when any captured argument changed, or on first composition;
            // otherwise DrawerContent receives the same instance as before.
            if (refreshChanged || refreshAction === Composer.Empty) {
                refreshAction = RunThenLaunchA(
                    onRefresh,
                    scope,
                    repository
                )
                composer.updateRememberedValue(refreshAction)
            }
            val openFolderChanged = composer.changed(onOpenFolder) or
                composer.changedInstance(scope) or
                composer.changed(repository)
            var openFolderAction = composer.rememberedValue()
            if (openFolderChanged || openFolderAction === Composer.Empty) {
                openFolderAction = RunThenLaunchB(
                    onOpenFolder,
                    scope,
                    repository
                )
                composer.updateRememberedValue(openFolderAction)
            }
            val filterChanged = composer.changed(filter) or
                composer.changedInstance(scope) or
                composer.changed(repository)
            var filterCallback = composer.rememberedValue()
            if (filterChanged || filterCallback === Composer.Empty) {
                filterCallback = PathFilterCallback(
                    filter,
                    scope,
                    repository
                )
                composer.updateRememberedValue(filterCallback)
            }
            // Only onPathSelected is compared here. selectedPath is captured when the wrapper is
            // first built, and a different MutableState alone does not rebuild it.
            val pathSelectedChanged = composer.changed(onPathSelected)
            var selectCallback = composer.rememberedValue()
            if (pathSelectedChanged || selectCallback === Composer.Empty) {
                selectCallback = PathSelectCallback(
                    onPathSelected,
                    selectedPath
                )
                composer.updateRememberedValue(selectCallback)
            }
            // Keyed on onPathChanged alone, with the same capture rule for selectedPath as the
            // select wrapper.
            val pathChangedChanged = composer.changed(onPathChanged)
            var updateCallback = composer.rememberedValue()
            if (pathChangedChanged || updateCallback === Composer.Empty) {
                updateCallback = PathUpdateCallback(
                    onPathChanged,
                    selectedPath
                )
                composer.updateRememberedValue(updateCallback)
            }
            // listState is compared by identity, so an equal but distinct instance still rebuilds
            // the load wrapper.
            val loadChanged = composer.changedInstance(listState) or
                composer.changedInstance(scope) or
                composer.changed(repository)
            var loadAction = composer.rememberedValue()
            if (loadChanged || loadAction === Composer.Empty) {
                loadAction = LoadThenLaunch(
                    listState,
                    scope,
                    repository
                )
                composer.updateRememberedValue(loadAction)
            }
            // Keyed on scope and repository only; dialogVisible is fixed at the moment the wrapper
            // is built.
            val flagChanged = composer.changedInstance(scope) or
                composer.changed(repository)
            var flagAction = composer.rememberedValue()
            if (flagChanged || flagAction === Composer.Empty) {
                flagAction = SetFlagThenLaunch(
                    scope,
                    dialogVisible,
                    repository
                )
                composer.updateRememberedValue(flagAction)
            }
            // The casts restore the function types that were lost by storing the values in untyped
            // slots. The trailing zero flags mark no argument as known unchanged, so DrawerContent
            // compares its arguments itself.
            DrawerComposables.DrawerContent(
                viewModel, refreshAction as () -> Unit, openFolderAction as () -> Unit,
                filterCallback as (java.nio.file.Path) -> Unit, onBack,
                selectCallback as (java.nio.file.Path) -> Unit,
                updateCallback as (java.nio.file.Path) -> Unit, tabState, onTabSelected,
                dialogs, purchaseState, loadAction as () -> Unit, flagAction as () -> Unit,
                composer, 0, 0
            )
            // Closes the node opened by startReusableNode; the content DrawerContent emitted above
            // becomes its children.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped pass still has to advance past this group's slots so the following groups
            // stay aligned.
            composer.skipToGroupEnd()
        }
    }
}
