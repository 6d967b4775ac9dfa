/*
 * Closes the save dialog that tabState describes, first starting a save of its current tab if it
 * has one. Both branches end by writing a closed SaveDialogState with no tab into the view model's
 * closeDialogState through a compareAndSet loop.
 */
package editor;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.viewmodel.MainViewModel;
import app.viewmodel.SaveTabCompletion;
import iiec.core.Ui.CodeEditor.Screens.EditorTabState;
import ui.dialogs.SaveDialogState;

import androidx.compose.runtime.State;

public final class SelectTabAction implements kotlin.jvm.functions.Function0 {
    public SelectTabAction(MainViewModel viewModel, State tabState) {
        this.viewModel = viewModel;;
        this.tabState = tabState;
    }

    public final MainViewModel viewModel;
    public final State tabState;
    @Override public final Object invoke() {
        SaveDialogState current;
        MutableStateFlow flow;

        // tabState must hold a SaveDialogState; its currentTab is read once, so the check and the
        // save act on the same tab.
        EditorTabState closingTab = ((SaveDialogState) this.tabState.getValue()).currentTab;

        // With no tab there is nothing to save, so only the dialog state is reset.
        if (closingTab == null) {
            do {
                flow = this.viewModel.closeDialogState;
                current = (SaveDialogState) flow.getValue();
            } while (!flow.compareAndSet(current, new SaveDialogState(
                    false, null)));
        } else {
            // SaveTabCompletion is given the view model and the tab being closed; the dialog reset
            // below follows directly after the saveTab call.
            this.viewModel.saveTab(closingTab, new SaveTabCompletion(this.viewModel, closingTab));
            do {
                flow = this.viewModel.closeDialogState;
                current = (SaveDialogState) flow.getValue();
            } while (!flow.compareAndSet(current, new SaveDialogState(
                    false, null)));
        }

        return kotlin.Unit.INSTANCE;
    }
}
