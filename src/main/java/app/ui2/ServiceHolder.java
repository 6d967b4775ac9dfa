package app.ui2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Holds only the app-level component and adds no bindings; builds the retained component.
 */
public final class ServiceHolder implements ActivityRetainedComponentBuilder {
    public final AppComponent2 module;

    public ServiceHolder(AppComponent2 appComponent) {
        this.module = appComponent;
    }

    @Override
    public ServiceHolder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public OnBoardingComponent build() {
        return new OnBoardingComponent(this.module);
    }
}
