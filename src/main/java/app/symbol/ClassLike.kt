/*
 * Annotated declaration with a qualified name, subclasses, and member lookup filtered by a
 * predicate on names.
 */
package app.symbol

import l9.c_2
import l9.f_2

public interface ClassLike : Annotated, Declaration {
   public abstract fun getFqName(): c_2

   public abstract fun getMembers(nameFilter: (f_2) -> Boolean): Collection<ClassDescriptor>

   public abstract fun getSubclasses(): Collection<ClassLike>
}
