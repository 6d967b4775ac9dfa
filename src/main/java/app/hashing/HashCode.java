/*
 * Hash value backed by bytes: equality compares bit length and then contents, hashCode packs up to
 * the first four bytes little-endian, and toString prints lowercase hex. BytesHashCode supplies
 * the bytes, returning a copy from getBytes and its own array from asBytes.
 */
package app.hashing;

import java.io.Serializable;

import com.google.common.base.Strings;

public abstract class HashCode {
   public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

   public abstract int bits();

   public abstract int asInt2();

   public abstract byte[] getBytes();

   public abstract boolean bytesEqual(HashCode other);

   public byte[] asBytes() {
      return this.getBytes();
   }

   public final boolean equals(Object obj) {
      if (obj instanceof HashCode) {
         HashCode that = (HashCode) obj;
         return this.bits() == that.bits() && this.bytesEqual(that);
      } else {
         return false;
      }
   }

   /**
    * Hashes of at least 32 bits use asInt2, and shorter ones pack every byte little-endian, so
    * {0x01, 0x02} gives 0x0201; an empty array throws on bytes[0].
    */
   public final int hashCode() {
      if (this.bits() >= 32) {
         return this.asInt2();
      } else {
         byte[] bytes = this.asBytes();
         int result = bytes[0] & 255;

         for (int i = 1; i < bytes.length; i++) {
            result |= (bytes[i] & 255) << (i * 8);
         }

         return result;
      }
   }

   public final String toString() {
      byte[] bytes = this.asBytes();
      char[] chars = HEX_DIGITS;
      StringBuilder sb = new StringBuilder(2 * bytes.length);
      for (byte b : bytes) {
         // Masking after the shift handles negative bytes: -91 (0xA5) gives -6 & 15 = 10 and then
         // 5, so the output is "a5".
         sb.append(chars[(b >> 4) & 15]).append(chars[b & 15]);
      }
      return sb.toString();
   }

   public static final class BytesHashCode extends HashCode implements Serializable {
      public final byte[] bytes;

      public BytesHashCode(byte[] bArr) {
         // Throws NullPointerException for null; the array is stored, not copied.
         bArr.getClass();
         this.bytes = bArr;
      }

      public final boolean bytesEqual(HashCode that) {
         if (this.bytes.length != that.asBytes().length) {
            return false;
         }

         boolean allEqual = true;
         // Checks every index without stopping at the first difference.
         for (int i = 0; i < this.bytes.length; i++) {
            allEqual &= this.bytes[i] == that.asBytes()[i];
         }
         return allEqual;
      }

      public final int bits() {
         return this.bytes.length * 8;
      }

      /**
       * Builds a little-endian int from bytes 0 to 3; any later bytes are ignored.
       */
      public final int asInt2() {
         if (this.bytes.length >= 4) {
            return (this.bytes[0] & 255) | ((this.bytes[1] & 255) << 8) | ((this.bytes[2] & 255) << 16) | ((this.bytes[3] & 255) << 24);
         } else {
            throw new IllegalStateException(Strings.lenientFormat("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", this.bytes.length));
         }
      }

      @Override
      public final byte[] getBytes() {
         return this.bytes.clone();
      }

      @Override
      public final byte[] asBytes() {
         return bytes;
      }
   }
}
