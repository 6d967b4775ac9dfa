package app.ui2;

/**
 * Holds only the app-level component and adds no bindings.
 */
public final class ServiceHolder {
    public final AppComponent2 module;

    public ServiceHolder(AppComponent2 appComponent) {
        this.module = appComponent;
    }
}
