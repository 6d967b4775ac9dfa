/*
 * Hash function object whose instances all compare equal and print with seed 0. Murmur3Hasher
 * carries the running 128-bit state, mixing each 16-byte block from ChunkedHasher into h1 and h2.
 */
package app.hashing;

import types.Codec;

import java.io.Serializable;
import java.nio.ByteBuffer;

public final class Murmur3Hash128 extends Codec implements Serializable {
   public static final int SEED;

   static {
      SEED = 0;
      // reading the field makes SeedConstants run its initializer
      int defaultSeed = SeedConstants.DEFAULT_SEED;
   }

   public final boolean equals(Object obj) {
      if (obj instanceof Murmur3Hash128) {
         ((Murmur3Hash128) obj).getClass();
         return true;
      }
      return false;
   }

   /**
    * Returns the same value for every instance, which keeps hashCode consistent with equals.
    */
   public final int hashCode() {
      return Murmur3Hash128.class.hashCode();
   }

   public final String toString() {
      return new StringBuilder(32).append("Hashing.murmur3_128(").append(0).append(")").toString();
   }

   public static final class Murmur3Hasher extends ChunkedHasher {
      private static final long C1 = -8663945395140668459L;
      private static final long C2 = 5545529020109919103L;

      public long h1 = (long) 0;
      public long h2 = (long) 0;
      /**
       * Counts the bytes consumed by processBlock, 16 per block.
       */
      public int length = 0;

      public Murmur3Hasher() {
         super();
      }

      @Override
      public final void processBlock(ByteBuffer block) {
         // Both longs are read little-endian because ChunkedHasher sets that order on its buffer
         // and on each wrapped input. The two reads advance the block by 16 bytes, which the
         // callers' loops depend on.
         long k1 = block.getLong();
         long k2 = block.getLong();

         long _k1 = k1 * C1;
         _k1 = Long.rotateLeft(_k1, 31);
         _k1 *= C2;
         h1 = h1 ^ _k1;

         h1 = Long.rotateLeft(h1, 27);
         h1 += h2;
         h1 = h1 * 5 + 0x52dce729;

         long _k2 = k2 * C2;
         _k2 = Long.rotateLeft(_k2, 33);
         _k2 *= C1;
         h2 = h2 ^ _k2;

         h2 = Long.rotateLeft(h2, 31);
         h2 += h1;
         h2 = h2 * 5 + 0x38495ab5;

         this.length += 16;
      }
   }
}
