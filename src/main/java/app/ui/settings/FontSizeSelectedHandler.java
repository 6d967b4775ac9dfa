/*
 * Handles a picked font size. It emits a SizeChange event into the flow returned by
 * getSpecialCharsSet on the settings object, then writes false to the dialog state.
 */
package app.ui.settings;

import androidx.compose.runtime.MutableState;

import app.editor.settings.EditorSettingChange;
import app.editor.settings.EditorSettingsData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FontSizeSelectedHandler implements Function1<Object, Unit> {
    public final MutableState<Boolean> $dialogState;
    public final EditorSettingsData $viewModel;

    public FontSizeSelectedHandler(EditorSettingsData editorSettingsData, MutableState<Boolean> mutableState) {
        this.$viewModel = editorSettingsData;
        this.$dialogState = mutableState;
    }

    @Override
    public Unit invoke(Object num) {
        // The argument must be an Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int intValue = (Integer) num;
        this.$viewModel.getSpecialCharsSet().tryEmit(new EditorSettingChange.SizeChange(intValue));
        this.$dialogState.setValue(false);
        return Unit.INSTANCE;
    }
}
