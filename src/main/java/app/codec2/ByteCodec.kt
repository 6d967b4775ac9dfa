/*
 * A singleton value supplier with byte helpers: one copies a ByteBuffer's remaining bytes into a
 * WriteBuffer after checking free space, one renders a byte sequence as an escaped string, and one
 * returns a value read from a nested object. The methods share no state, and none of them reads
 * provider.
 */
package app.codec2

import app.animation.ViewAnimationListener
import app.buffer.WriteBuffer
import app.errors.InsufficientCapacityException
import app.measurement.ConfigFlags
import app.measurement.ValueSupplier
import app.memory.MemoryCopier
import app.naming.Named
import com.google.android.gms.internal.measurement.t2_2
import com.google.android.gms.internal.measurement.u2_2
import com.google.android.gms.internal.play_billing.E0_2
import java.nio.ByteBuffer

object ByteCodec : ValueSupplier {

    var provider: ViewAnimationListener? = null

    fun readName(name: Named): String {
        return name.getName()
    }

    fun putBytes(buffer: WriteBuffer, source: ByteBuffer) {
        val n = source.remaining()
        val start = buffer.writePosition
        val free = buffer.limit - start
        // The check runs before any copy, so a short buffer is left untouched: 10 remaining bytes
        // at start 90 with limit 95 give free 5 and throw with 10 and 5.
        if (free < n) {
            throw InsufficientCapacityException("buffer content", n, free)
        }
        MemoryCopier.copy(source, buffer.memory, start)
        buffer.commitWritten(n)
    }

    // Escapes the bytes like a C string literal; non-printable bytes become three-digit octal escapes.
    fun escapeBytes(input: E0_2): String {
        val builder = StringBuilder(input.d())
        for (i in 0 until input.d()) {
            val b = input.b(i)
            when (b) {
                '\"'.code.toByte() -> builder.append("\\\"")
                '\''.code.toByte() -> builder.append("\\\'")
                '\\'.code.toByte() -> builder.append("\\\\")
                '\u0007'.code.toByte() -> builder.append("\\a")
                '\b'.code.toByte() -> builder.append("\\b")
                // Form feed and vertical tab are matched by number because Kotlin has no \f or \v
                // escapes.
                0x0C.toByte() -> builder.append("\\f")
                '\n'.code.toByte() -> builder.append("\\n")
                '\r'.code.toByte() -> builder.append("\\r")
                '\t'.code.toByte() -> builder.append("\\t")
                0x0B.toByte() -> builder.append("\\v")
                else -> {
                    // Bytes are signed, so any byte from 0x80 up is negative and goes to the octal
                    // branch.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append(b.toInt().toChar())
                    } else {
                        builder.append('\\')
                        // The masks keep only the low eight bits of the sign-extended int, so 0x80
                        // (int -128) yields digits 2, 0, 0, giving \200.
                        builder.append(((b.toInt() ushr 6) and 0x3).plus('0'.code).toChar())
                        builder.append(((b.toInt() ushr 3) and 0x7).plus('0'.code).toChar())
                        builder.append(((b.toInt() ushr 0) and 0x7).plus('0'.code).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

    override fun createValue(): Any? {
        val flagList = ConfigFlags.flags
        // The cast throws ClassCastException when the nested value is not a u2_2.
        return (t2_2.t.h.h as u2_2).zza()
    }
}
