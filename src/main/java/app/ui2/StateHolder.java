package app.ui2;

public final class StateHolder {
    /**
     * The constructor never sets this field, so it starts null.
     */
    public H5.f_2 savedState;
    public final AppComponent2 module;

    public StateHolder(AppComponent2 appComponent, OnBoardingComponent onBoardingComponent) {
        this.module = appComponent;
    }
}
