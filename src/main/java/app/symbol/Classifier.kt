/*
 * Type descriptor exposing its container, qualified and simple names as strings, nullability, and
 * untyped arguments.
 */
package app.symbol

public interface Classifier : Descriptor {
   public abstract fun getContainer(): Container

   public abstract fun getFqName(): String

   public abstract fun isNullable(): Boolean

   public abstract fun getName(): String

   public abstract fun getArguments(): ArrayList<*>
}
