/*
 * Returns the modifier it is given unchanged, a no-op transform.
 */
package app.codeeditor.ui

import androidx.compose.ui.Modifier

object IdentityModifier : Function1<Modifier, Modifier> {
   override fun invoke(p1: Modifier): Modifier {
      return p1
   }
}
