/*
 * Click callback that hands the dialog's inputs to UpdateShortCutsCoroutine inside a new coroutine
 * of the supplied scope.
 */
package app.ui.shortcuts

import androidx.compose.runtime.MutableState
import iiec.core.Ui.Editor.Shortcuts.BaseShortCut
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShortCutsDialogLauncher(
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val cuts: ShortCuts,
    private val keyName: Ref.ObjectRef<String>,
    private val cut: BaseShortCut,
    private val state: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        // invoke returns at once, and the update and dismissal run later in scope. Each click
        // launches another coroutine.
        scope.launch {
            UpdateShortCutsCoroutine(onDismiss, cuts, keyName, cut, state)
        }
    }
}
