package app.ui.settings;

import androidx.compose.runtime.MutableState;

import app.editor.settings.EditorSettingChange;
import app.editor.settings.EditorSettingsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Selection handler that sends the chosen int as WidthChange (font size) to the settings changes,
 * then collapses the menu.
 */
public final /* synthetic */ class IntegerStateResetHandlerY implements Function1<Object, Unit> {
    public final EditorSettingsData viewModel;
    public final MutableState expanded$delegate;

    public IntegerStateResetHandlerY(EditorSettingsData viewModel, MutableState expanded$delegate) {
        this.viewModel = viewModel;
        this.expanded$delegate = expanded$delegate;
    }

    /**
     * Unboxing throws if obj is null. The event is sent before expanded is cleared.
     */
    @Override
    public final Unit invoke(Object obj) {
        int intValue = (Integer) obj;
        viewModel.getSpecialCharsSet().tryEmit(new EditorSettingChange.WidthChange(intValue));
        expanded$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
