package app.ui.settings;

import app.editor.settings.EditorSettingChange;
import app.editor.settings.EditorSettingsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends every boolean it receives as a FeatureToggled event, with no check against the current
 * value.
 */
public final /* synthetic */ class BooleanViewModelSetter implements Function1 {
    public final EditorSettingsData viewModel;

    public BooleanViewModelSetter(EditorSettingsData viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Unboxing throws if obj is null.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        viewModel.events.send(new EditorSettingChange.FeatureToggled(booleanValue));
        return Unit.INSTANCE;
    }
}
