package memory

import java.nio.ByteBuffer

/** ktor-io 2's Memory.copyTo, which ktor-io 3 no longer has. */
object BufferOps {
    /** Copies [length] bytes of [src] from [offset] into [dest] at [destOffset]; positions stay. */
    @JvmStatic
    fun copy(src: ByteBuffer, dest: ByteBuffer, offset: Int, length: Int, destOffset: Int) {
        val from = src.duplicate().apply { position(offset); limit(offset + length) }
        dest.duplicate().apply { position(destOffset) }.put(from)
    }
}
