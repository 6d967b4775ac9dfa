/*
 * Element holding a value of type e_2 that may be null.
 */
package app.symbol

import S8.e_2

public interface ValueHolder : Element {
   public abstract fun getValue(): e_2?
}
