/*
 * Container whose upper bounds come back as a collection of Classifier types.
 */
package app.symbol

public interface TypeParameter : Container {
   public abstract fun getUpperBounds(): Collection<Classifier>
}
