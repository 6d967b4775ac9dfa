/*
 * Named, visible declaration with an optional return type of r_2.
 */
package app.symbol

import S8.r_2

public interface Member : Nameable, Visible, Declaration {
   public abstract fun getReturnType(): r_2?
}
