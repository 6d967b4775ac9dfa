/*
 * Adds or removes one inline blank's entry in an observable map when invoked.
 */
package app.courses.ui;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleBlankAction implements Function0 {
    public final boolean stateView;
    public final SnapshotStateMap state;
    public final Step.InlineBlank eValue;
    public final String viewState;

    public ToggleBlankAction(boolean stateView, SnapshotStateMap state, Step.InlineBlank eValue, String viewState) {
        super();
        this.stateView = stateView;
        this.state = state;
        this.eValue = eValue;
        this.viewState = viewState;
    }

    @Override
    public Object invoke() {
        // The branch comes from the captured stateView, not from the map, so the action does not
        // check whether the entry is present. Example: stateView true removes the blank's id;
        // false puts viewState under that id, replacing any prior value.
        if (this.stateView) {
            this.state.remove(this.eValue.getId());
        } else {
            this.state.put(this.eValue.getId(), this.viewState);
        }

        return Unit.INSTANCE;
    }
}
