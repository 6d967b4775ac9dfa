/*
 * Activity component builder that carries the app and retained components into each MainComponent
 * it builds.
 */
package app.ui2;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs the app-level and onboarding components. OnBoardingComponent.activityComponentBuilder() creates it.
 */
public final class ComponentPair implements ActivityComponentBuilder {
    public final AppComponent2 appComponent;
    public final OnBoardingComponent onBoardingComponent;

    public ComponentPair(AppComponent2 appComponent, OnBoardingComponent onBoardingComponent) {
        this.appComponent = appComponent;
        this.onBoardingComponent = onBoardingComponent;
    }

    @Override
    public ComponentPair activity(Activity activity) {
        // The activity is not kept; returning this lets the builder chain into build().
        return this;
    }

    @Override
    public MainComponent build() {
        // Each call makes a new MainComponent over the same two parent components.
        return new MainComponent(this.appComponent, this.onBoardingComponent);
    }
}
