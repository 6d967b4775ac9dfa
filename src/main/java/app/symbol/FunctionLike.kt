/*
 * Generic member adding a suspend flag, an E_2 source and value parameters.
 */
package app.symbol

import S8.E_2

public interface FunctionLike : Generic, Member {
   public abstract fun isSuspend(): Boolean

   public abstract fun getSource(): E_2

   public abstract fun getValueParameters(): List<ValueParameter>
}
