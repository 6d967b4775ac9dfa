/*
 * Member that carries a type descriptor or is a star projection.
 */
package app.symbol

public interface Argument : Member {
   public abstract fun isStarProjection(): Boolean

   public abstract fun getType(): Descriptor
}
