/*
 * Describes a class declaration by combining the Generic, Visible and Container views with
 * class-specific queries. It reports data, sealed, inner, companion and value flags, and exposes
 * functions, properties, constructors, nested names, nested types, two supertype collections, a
 * companion and an optional this-type.
 */
package app.symbol

import S8.r_2
import l9.c_2
import l9.f_2

public interface ClassDescriptor : Generic, Visible, Container {
   public abstract fun isData(): Boolean

   public abstract fun getNestedNames(): Collection<f_2>

   public abstract fun getFunctions(): Collection<FunctionLike>

   public abstract fun getSupertypes(): Collection<Classifier>

   public abstract fun getCompanion(): c_2

   /**
    * Constructors come back as an untyped ArrayList, so callers must cast each element.
    */
   public abstract fun getConstructors(): ArrayList<*>

   public abstract fun getProperties(): Collection<FunctionDescriptor>

   public abstract fun isSealed(): Boolean

   public abstract fun getThisType(): r_2?

   public abstract fun getAllSupertypes(): Collection<Classifier>

   public abstract fun isCompanion(): Boolean

   public abstract fun isInner(): Boolean

   public abstract fun getNestedTypes(): Collection<Argument>

   public abstract fun isValue(): Boolean
}
