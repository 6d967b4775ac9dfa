/*
 * Annotated declaration listing its annotations as Scoped values, with nullable lookup by
 * qualified name.
 */
package app.symbol

import l9.c_2

public interface Declaration : Annotated {
   public abstract fun getAnnotations(): Collection<Scoped>

   public abstract fun findAnnotation(fqName: c_2): Scoped?
}
