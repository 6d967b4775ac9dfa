/*
 * A zero-argument callback whose behaviour depends on kind. Kind 0 passes the current string held
 * in state to owner as a Function1. Any other kind treats owner as a MainViewModel, closes the tab
 * recorded in the SaveDialogState, and then resets the view model's closeDialogState. Both paths
 * return Unit.
 */
package ui.dialogs;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;
import app.viewmodel.MainViewModel;

public final class EditorTabCloser implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;
    public final State state;

    public EditorTabCloser(Object owner, State state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }
    @Override
    public Object invoke() {
        final Object result;
        // Every nonzero kind takes the default branch, so owner and state must then be a
        // MainViewModel and a State holding a SaveDialogState, or the casts throw.
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) owner;
                callback.invoke((String) ((MutableState) state).getValue());
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                // A null currentTab is still logged, as closeWithoutSaving null, and is still
                // passed to doRealCloseTab.
                final EditorTabState tab = ((SaveDialogState) state.getValue()).currentTab;
                final MainViewModel viewModel = (MainViewModel) owner;
                String message = "closeWithoutSaving " + tab;
                Log.d(viewModel.logTag, message);
                // The tab is closed before the dialog state is reset, so the close runs even if
                // the reset has to retry.
                viewModel.doRealCloseTab(tab);
                // Reset the dialog state with a compare-and-set retry loop.
                MutableStateFlow dialogState;
                Object current;
                do {
                    dialogState = viewModel.closeDialogState;
                    current = dialogState.getValue();
                    final SaveDialogState saveDialogState = (SaveDialogState) current;
                    // getClass throws NullPointerException when the flow holds null, so the loop
                    // only moves on over a non-null state.
                    saveDialogState.getClass();
                } while (!dialogState.compareAndSet(current, new SaveDialogState(false, null)));
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }
}
