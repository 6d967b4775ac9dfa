/*
 * Static path flags and path strings shared across the process.
 */
package app.device.path;

@Deprecated
public final class PathState {

    public static boolean prependEnabled;
    public static boolean appendEnabled;
    public static String prependPath;
    public static String appendPath;

}
