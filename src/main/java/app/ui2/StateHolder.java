/*
 * View-model component builder that records a saved-state handle, accepts and drops the lifecycle,
 * and builds a RepositoryModule whose providers read from the app component. MainComponent creates
 * a fresh holder for each request.
 */
package app.ui2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class StateHolder implements ViewModelComponentBuilder {
    public SavedStateHandle savedState;
    public final AppComponent2 module;

    public StateHolder(AppComponent2 appComponent, OnBoardingComponent onBoardingComponent) {
        this.module = appComponent;
    }

    @Override
    public StateHolder savedStateHandle(SavedStateHandle handle) {
        // Returning this lets the setters chain in either order before build().
        this.savedState = handle;
        return this;
    }

    @Override
    public StateHolder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    /**
     * A new view-model component whose five providers build from the app-level module.
     */
    @Override
    public RepositoryModule build() {
        RepositoryModule repositoryModule = new RepositoryModule();
        // Ids 0 to 4 are assigned in field order; each build() makes a new module with new
        // providers.
        repositoryModule.gptRepo = new RepositoryModule.Provider<>(this.module, 0);
        repositoryModule.chatRepo = new RepositoryModule.Provider<>(this.module, 1);
        repositoryModule.tokenRepo = new RepositoryModule.Provider<>(this.module, 2);
        repositoryModule.textRepo = new RepositoryModule.Provider<>(this.module, 3);
        repositoryModule.settingsRepo = new RepositoryModule.Provider<>(this.module, 4);
        return repositoryModule;
    }
}
