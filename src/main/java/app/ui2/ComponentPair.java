package app.ui2;

/**
 * Pairs the app-level and onboarding components. OnBoardingComponent.b() creates it.
 */
public final class ComponentPair {
    public final AppComponent2 appComponent;
    public final OnBoardingComponent onBoardingComponent;

    public ComponentPair(AppComponent2 appComponent, OnBoardingComponent onBoardingComponent) {
        this.appComponent = appComponent;
        this.onBoardingComponent = onBoardingComponent;
    }
}
