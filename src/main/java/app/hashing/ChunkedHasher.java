/*
 * Buffers bytes and hands them to processBlock in 16-byte blocks. The 23-byte little-endian buffer
 * keeps any remainder between write calls, and flush drains every whole block it holds.
 */
package app.hashing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ChunkedHasher {
   public abstract void processBlock(ByteBuffer block);

   public final int chunkSize;
   public final int blockSize;
   public final ByteBuffer buffer;

   public ChunkedHasher() {
      chunkSize = 16;
      blockSize = 16;
      buffer = ByteBuffer.allocate(blockSize + 7).order(ByteOrder.LITTLE_ENDIAN);
   }

   /**
    * Relies on processBlock advancing the buffer position, as Murmur3Hasher's reads of two longs
    * do; otherwise the loop never ends.
    */
   public final void flush() {
      ByteBuffer byteBuffer = this.buffer;
      byteBuffer.flip();

      while(byteBuffer.remaining() >= this.blockSize) {
         this.processBlock(byteBuffer);
      }

      byteBuffer.compact();
   }

   public final ChunkedHasher write(byte[] bArr) {
      ByteBuffer wrap = ByteBuffer.wrap(bArr, 0, bArr.length);
      wrap.order(ByteOrder.LITTLE_ENDIAN);
      if (wrap.remaining() <= this.buffer.remaining()) {
         this.buffer.put(wrap);
         if (this.buffer.remaining() < 8) {
            this.flush();
         }

         return this;
      } else {
         // Tops the buffer up to 16 bytes before flushing: with 10 bytes buffered and a 20-byte
         // write, 6 bytes are moved, one block runs, and the 14 left over are buffered.
         int n = this.chunkSize - this.buffer.position();
         for (int i = 0; i < n; i++) {
            this.buffer.put(wrap.get());
         }

         this.flush();

         while (wrap.remaining() >= this.blockSize) {
            this.processBlock(wrap);
         }

         this.buffer.put(wrap);
         return this;
      }
   }
}
