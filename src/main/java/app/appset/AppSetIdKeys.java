/*
 * Declares the app_set_id Feature at version 1 and a one-element array holding it.
 */
package app.appset;

import com.google.android.gms.common.Feature;

public final class AppSetIdKeys {
    public static final Feature appSetId = new Feature("app_set_id", 1L);
    public static final Feature[] keys = new Feature[]{appSetId};
}
