/*
 * Parameter declaration with a name, a type descriptor and a default-value flag.
 */
package app.symbol

import l9.f_2

public interface ValueParameter : Declaration {
   public abstract fun getName(): f_2

   public abstract fun getType(): Descriptor

   public abstract fun hasDefault(): Boolean
}
