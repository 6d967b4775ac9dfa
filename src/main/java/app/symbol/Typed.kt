/*
 * Descriptor whose type is returned as an l_2 value, not a Descriptor.
 */
package app.symbol

import J8.l_2

public interface Typed : Descriptor {
   public abstract fun getType(): l_2
}
