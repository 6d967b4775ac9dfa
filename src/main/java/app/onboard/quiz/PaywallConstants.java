/*
 * Holds a single int constant, NONE, whose value is 0.
 */
package app.onboard.quiz;

public final class PaywallConstants {

    public static final int NONE = 0;

}
