/*
 * Holds two unrelated jobs in one class. Each instance, as a ValueFactory and ValueSupplier,
 * returns a value read from g2_2.t.get(). The kind fixed at construction picks which value. The
 * companion adds two stateless helpers: appendBuffer moves readable bytes from one Buffer into the
 * free tail of another, and computeAverageOffset turns a layout's visible items into an offset.
 */
package app.codec

import app.measurement.ConfigFlags
import app.measurement.ValueSupplier
import buffers.Buffer
import com.google.android.gms.internal.measurement.g2_2
import layout.ItemInfo
import layout.LayoutInfo
import memory.MemoryCopier

class ByteBufferCopier(val kind: Int) : ValueFactory, ValueSupplier {
    override fun create(): Any? {
        // Kind 3, as in defaultSupplier, returns b(). Every other kind, such as the 4 of
        // intSupplier, returns s0() converted to Int.
        return when (kind) {
            3 -> {
                ConfigFlags.flags
                g2_2.t.get().b()
            }
            else -> {
                ConfigFlags.flags
                g2_2.t.get().s0().toInt()
            }
        }
    }

    companion object {
        @JvmField
        val defaultSupplier = ByteBufferCopier(3)

        @JvmField
        val intSupplier = ByteBufferCopier(4)

        @JvmStatic
        fun appendBuffer(buffer: Buffer, other: Buffer, chunk: Int): Int {
            // The copy is capped by both chunk and the bytes readable in other, so a chunk of 50
            // with 30 readable copies 30.
            val bytesToWrite = minOf(other.writePosition - other.readPosition, chunk)
            val limit = buffer.limit
            val writePosition = buffer.writePosition
            val writeRemaining = limit - writePosition
            // Free space up to capacity is checked only when the room before the limit does not
            // exceed the request. Example: capacity 100, limit 80, writePosition 70, 30 bytes:
            // room is 10, free is 100-80+10=30, so nothing is thrown and the limit moves to 100.
            if (writeRemaining <= bytesToWrite) {
                val capacity = buffer.capacity
                if (capacity - limit + writeRemaining < bytesToWrite) {
                    throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
                }
                if ((writePosition + bytesToWrite) - limit > 0) {
                    // Move limit further to the right of the buffer.
                    buffer.limit = capacity
                }
            }
            MemoryCopier.copy(
                other.memory,
                buffer.memory,
                other.readPosition,
                bytesToWrite,
                writePosition
            )
            // Both buffers are advanced by the same count after the copy, and that count is
            // returned.
            other.discard(bytesToWrite)
            buffer.commit(bytesToWrite)
            return bytesToWrite
        }

        @JvmStatic
        fun computeAverageOffset(usage: LayoutInfo): Int {
            val points: List<ItemInfo> = usage.visibleItems()
            val size = points.size
            var total = 0
            for (index in 0 until size) {
                total += points[index].size()
            }
            // The mean is integer division, so sizes 10, 20 and 25 give 18. An empty list gives 0,
            // so the result is just startOffset.
            val averageSize = if (size == 0) 0 else total / size
            return usage.startOffset() + averageSize
        }
    }
}
