package iiec;

/**
 * Build constants of the app. This build is a debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
