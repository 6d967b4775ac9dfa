/*
 * Writes into the view model's errorState a SnackBarState that has lineInfo's line number, its
 * flag set and a fixed message, then returns Unit.
 */
package editor;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.viewmodel.MainViewModel;
import editor.theme.AppTheme;
import ui.dialogs.SnackBarState;

public final class SetLineErrorAction implements kotlin.jvm.functions.Function0 {
    public SetLineErrorAction(MainViewModel viewModel, AppTheme lineInfo) {
        this.viewModel = viewModel;;
        this.lineInfo = lineInfo;
    }

    public final MainViewModel viewModel;
    public final AppTheme lineInfo;
    @Override public final Object invoke() {
        SnackBarState current;
        MutableStateFlow flow;
        do {
            flow = this.viewModel.errorState;
            current = (SnackBarState) flow.getValue();
        } while (!flow.compareAndSet(current, SnackBarState.create(this.lineInfo.lineNumber, true, "Line does not exist")));

        return kotlin.Unit.INSTANCE;
    }
}
