/*
 * Member whose type is given as a Descriptor alongside its return type.
 */
package app.symbol

public interface ValueTyped : Member {
   public abstract fun getType(): Descriptor
}
