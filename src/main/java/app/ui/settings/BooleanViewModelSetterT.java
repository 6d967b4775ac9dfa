package app.ui.settings;

import app.editor.settings.EditorSettingChange;
import app.editor.settings.EditorSettingsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends every boolean it receives as a BooleanChange (auto save) event, with no check against the current
 * value.
 */
public final /* synthetic */ class BooleanViewModelSetterT implements Function1<Object, Unit> {
    public final EditorSettingsData viewModel;

    public BooleanViewModelSetterT(EditorSettingsData viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Unboxing throws if obj is null before any event is sent.
     */
    @Override
    public final Unit invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        viewModel.getSpecialCharsSet().tryEmit(new EditorSettingChange.BooleanChange(booleanValue));
        return Unit.INSTANCE;
    }
}
