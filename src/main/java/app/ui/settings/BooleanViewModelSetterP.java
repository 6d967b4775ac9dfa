package app.ui.settings;

import app.editor.settings.EditorSettingChange;
import app.editor.settings.EditorSettingsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends every boolean it receives as an EnabledFlagChange (volume-key navigation) event, with no check against the current
 * value.
 */
public final /* synthetic */ class BooleanViewModelSetterP implements Function1<Object, Unit> {
    public final EditorSettingsData viewModel;

    public BooleanViewModelSetterP(EditorSettingsData viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Unboxing throws if obj is null before any event is sent.
     */
    @Override
    public final Unit invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        viewModel.getSpecialCharsSet().tryEmit(new EditorSettingChange.EnabledFlagChange(booleanValue));
        return Unit.INSTANCE;
    }
}
