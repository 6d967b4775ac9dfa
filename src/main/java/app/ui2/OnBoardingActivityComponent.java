package app.ui2;

/**
 * OnBoardingComponent extends this and implements its members.
 */
public abstract class OnBoardingActivityComponent implements I5.a_2.a_3, I5.c_2.c_3, L5.a_2 {
}
