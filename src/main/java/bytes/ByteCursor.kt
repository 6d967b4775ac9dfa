package bytes

import java.nio.ByteBuffer

/** A read/write window over a ByteBuffer: ktor-io 2's Buffer, which ktor-io 3 no longer has. */
class ByteCursor(val buffer: ByteBuffer) {
    var readPos: Int = 0
        private set
    var writePos: Int = 0
        private set
    val limit: Int get() = buffer.limit()

    fun advanceWrite(count: Int) { writePos += count }

    fun advanceRead(count: Int) { readPos += count }
}
