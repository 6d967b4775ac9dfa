package androidx.compose.ui.graphics;

/** Resource identifiers used by the graphics module. */
public final class R_2 {
  private R_2() {}

  public static final class id {
    /**
     * Not final, so readers load this field instead of inlining its value.
     */
    public static int hide_graphics_layer_in_inspector_tag = 2131362019;
    private id() {}
  }
}
