/*
 * Generic member whose value parameters come back as an ordered list.
 */
package app.symbol

public interface FunctionDescriptor : Generic, Member {
   public abstract fun getValueParameters(): List<ValueParameter>
}
