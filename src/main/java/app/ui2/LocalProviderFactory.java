package app.ui2;

import app.editor.settings.EditorSettingsData;
import kotlin.jvm.functions.Function0;

public final class LocalProviderFactory implements Function0 {
    public final int id;

    public LocalProviderFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Id 0 fails when NavigationProvider has no value. Any other id yields
        // a default EditorSettingsData.
        switch (this.id) {
            case 0:
                throw new IllegalStateException("CompositionLocal NavigationProvider not present");
            default:
                return new EditorSettingsData();
        }
    }
}
