/*
 * Holds a single int constant, ZERO, whose value is 0.
 */
package app.courses.ui;

public final class IntConstants {
    public static final int ZERO = 0;
}
