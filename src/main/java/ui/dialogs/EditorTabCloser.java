package ui.dialogs;

import Z9.Z_2;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import iiec.core.Ui.CodeEditor.Screens.EditorTabState;
import app.viewmodel.MainViewModel;

/**
 * kind 0 passes the state's string to owner; any other kind closes the save dialog's tab on a
 * MainViewModel owner.
 */
public final class EditorTabCloser implements w8.a_2 {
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
        switch (kind) {
            case 0:
                // Requires a MutableState holding a String.
                w8.l_2 callback = (w8.l_2) owner;
                callback.invoke((String) ((MutableState) state).getValue());
                result = h8.E_2.a;
                break;
            default:
                // The tab is read at invoke time, not when this object is built.
                final EditorTabState tab = ((SaveDialogState) state.getValue()).currentTab;
                final MainViewModel viewModel = (MainViewModel) owner;
                String message = "closeWithoutSaving " + tab;
                Log.d(viewModel.logTag, message);
                viewModel.doRealCloseTab(tab);
                // Reset the dialog state with a compare-and-set retry loop.
                Z_2 dialogState;
                Object current;
                do {
                    dialogState = viewModel.closeDialogState;
                    current = dialogState.getValue();
                    final SaveDialogState saveDialogState = (SaveDialogState) current;
                    // Throws NullPointerException only if the current value is null.
                    saveDialogState.getClass();
                } while (!dialogState.a(current, new SaveDialogState(false, null)));
                result = h8.E_2.a;
                break;
        }
        return result;
    }
}
