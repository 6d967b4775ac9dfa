/*
 * Annotated element with untyped parameters, a b_2 origin and optional return type.
 */
package app.symbol

import S8.r_2
import l9.b_2

public interface Scoped : Annotated {
   public abstract fun getParameters(): ArrayList<*>

   public abstract fun getOrigin(): b_2

   public abstract fun getReturnType(): r_2?
}
