package app.ui.settings;

import app.editor.settings.EditorSettingChange;
import app.editor.settings.EditorSettingsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends every boolean it receives as a ToggleChange (GUI console popup) event, with no check against the current
 * value.
 */
public final /* synthetic */ class BooleanViewModelSetterX implements Function1<Object, Unit> {
    public final EditorSettingsData viewModel;

    public BooleanViewModelSetterX(EditorSettingsData viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Unboxing throws if obj is null before any event is sent.
     */
    @Override
    public final Unit invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        viewModel.getSpecialCharsSet().tryEmit(new EditorSettingChange.ToggleChange(booleanValue));
        return Unit.INSTANCE;
    }
}
