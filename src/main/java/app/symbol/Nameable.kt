/*
 * Annotated element whose name is returned as an f_2 value.
 */
package app.symbol

import l9.f_2

public interface Nameable : Annotated {
   public abstract fun getName(): f_2
}
