/*
 * Descriptor that exposes a source value of type E_2 and nothing else.
 */
package app.symbol

import S8.E_2

public interface Named : Descriptor {
   public abstract fun getSource(): E_2
}
