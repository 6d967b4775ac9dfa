package app.ui.settings;

import app.editor.settings.EditorSettingChange;
import app.editor.settings.EditorSettingsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends every boolean it receives as a SwitchChanged event, with no check against the current
 * value.
 */
public final /* synthetic */ class BooleanViewModelSetterX implements Function1 {
    public final EditorSettingsData viewModel;

    public BooleanViewModelSetterX(EditorSettingsData viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Unboxing throws if obj is null before any event is sent.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        viewModel.events.send(new EditorSettingChange.SwitchChanged(booleanValue));
        return Unit.INSTANCE;
    }
}
