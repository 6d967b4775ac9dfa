package app.appset;

public final class AppSetIdKeys {
    public static final M3.d_2 appSetId = new M3.d_2("app_set_id");
    /**
     * keys holds the same instance as appSetId, not a separate key.
     */
    public static final M3.d_2[] keys = new M3.d_2[]{appSetId};
}
