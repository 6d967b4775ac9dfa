package app.ui2;

/**
 * MainComponent extends this and supplies both activity injection methods.
 */
public abstract class MainActivityComponent implements Q1.b_2.b_3, Q1.a_2, H5.a_2.a_3, H5.e_2, L5.a_2, MainActivityInjector, OnBoardingActivityInjector {
}
