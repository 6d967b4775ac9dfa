/*
 * Descriptor with an inline flag and a source value of type E_2.
 */
package app.symbol

import S8.E_2

public interface Modifiable : Descriptor {
   public abstract fun isInline(): Boolean

   public abstract fun getSource(): E_2
}
