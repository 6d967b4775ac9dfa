package app.appset;

public final class AppSetIdKeys {
    public static final com.google.android.gms.common.Feature appSetId = new com.google.android.gms.common.Feature("app_set_id", 1L);
    /**
     * keys holds the same instance as appSetId, not a separate key.
     */
    public static final com.google.android.gms.common.Feature[] keys = new com.google.android.gms.common.Feature[]{appSetId};
}
