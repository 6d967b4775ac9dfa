/*
 * Annotated element whose type parameters come back as an untyped ArrayList.
 */
package app.symbol

public interface Generic : Annotated {
   public abstract fun getTypeParameters(): ArrayList<*>
}
