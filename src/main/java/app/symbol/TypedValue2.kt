/*
 * Element whose type is returned as an E_2 value, not a Descriptor.
 */
package app.symbol

import S8.E_2

public interface TypedValue2 : Element {
   public abstract fun getType(): E_2
}
