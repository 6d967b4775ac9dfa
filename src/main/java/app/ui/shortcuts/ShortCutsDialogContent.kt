/*
 * Shows a Save button whose click starts the shortcut update in the given coroutine scope.
 */
package app.ui.shortcuts

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import iiec.core.Ui.Editor.Shortcuts.BaseShortCut
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@Composable
fun ShortCutsDialogContent(
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    cuts: ShortCuts,
    keyName: Ref.ObjectRef<String>,
    cut: BaseShortCut,
    state: MutableState<Int>
) {

    // A new launcher is built on each recomposition. keyName and state are read only when the
    // launched coroutine runs, not when the button is drawn.
    Button(

        onClick = ShortCutsDialogLauncher(
            scope = scope,
            onDismiss = onDismiss,
            cuts = cuts,
            keyName = keyName,
            cut = cut,
            state = state
        ),
        content = SaveButtonContent
    )
}
