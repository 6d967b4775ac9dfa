/*
 * Element exposing its members as an untyped ArrayList, so callers cast entries.
 */
package app.symbol

public interface MemberList : Element {
   public abstract fun getMembers(): ArrayList<*>
}
