/*
 * Mixes a list's hash into a running int hash.
 */
package androidx.compose.ui.graphics;

import java.util.List;

public final class y0_2 {

  public static int a(int initial, int prime, List modifiers) {
  // For example, a list hash of 5, initial 1 and prime 31 gives 186, and overflow wraps.
  return ((modifiers.hashCode()+initial)*prime);
  }
}
