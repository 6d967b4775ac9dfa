/*
 * Holds a default seed of zero, assigned once when the class initializes.
 */
package app.hashing;

public final class SeedConstants {
   public static final int DEFAULT_SEED;

   static {
      DEFAULT_SEED = 0;
      System.currentTimeMillis();
   }
}
