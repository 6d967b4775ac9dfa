package app.editor2

import android.util.Log

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import app.viewmodel.MainViewModel

/**
 * Each run logs and returns a new TabDisposeEffect for the same tab, view model and editor state.
 */
internal class EditorScreenEffect(
    private val tabState: EditorTabState,
    private val viewModel: MainViewModel,
    private val editorState: MutableState<AppCodeEditor?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        Log.d("EditorScreen", "DisposableEffect")
        return TabDisposeEffect(
            tab = tabState,
            owner = viewModel,
            editorState = editorState
        )
    }
}
