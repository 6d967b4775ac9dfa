package app.ui2;

/**
 * Adds AppInjector so ApplicationBase can inject the App instance.
 */
public abstract class AppComponent implements I5.c_2.a_2, L5.a_2, AppInjector {
}
