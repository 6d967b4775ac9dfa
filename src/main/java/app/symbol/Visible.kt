/*
 * Annotated element reporting its visibility as a j0_2 value, plus operator, abstract and final
 * flags.
 */
package app.symbol

import M8.j0_2

public interface Visible : Annotated {
   public abstract fun isOperator(): Boolean

   public abstract fun getVisibility(): j0_2

   public abstract fun isAbstract(): Boolean

   public abstract fun isFinal(): Boolean
}
