/*
 * Groups unrelated helpers behind one singleton instance: an entry point that parses bytes from
 * its input's parameters into a CZ and turns parse failures into GeneralSecurityException, a
 * settings lookup, a range search over a sorted vector, paired-slot array copies, channel read
 * helpers built on a shared buffer pool, and scanners for link destinations, labels and unescaped
 * characters. The three scanners share one rule: a backslash before a character that
 * Escapes.isEscapable accepts skips both characters. Each scanner returns an end index, the text
 * length when input runs out, or -1 for an invalid construct.
 */
package app.io.bridge

import android.os.RemoteException
import androidx.compose.runtime.collection.MutableVector
import app.buffer.BufferPoolHolder
import app.buffer.BufferRef
import app.chunk.PooledBuffer
import app.lazy.IndexedEntry
import app.logging.Logger
import app.markdown.Escapes
import app.measurement.ConfigFlags
import app.measurement.ValueSupplier
import com.google.android.gms.internal.ads.AY
import com.google.android.gms.internal.ads.CZ
import com.google.android.gms.internal.ads.EZ
import com.google.android.gms.internal.ads.JZ
import com.google.android.gms.internal.ads.MO
import com.google.android.gms.internal.ads.MQ
import com.google.android.gms.internal.ads.PQ
import com.google.android.gms.internal.ads.V40
import com.google.android.gms.internal.ads.Z20
import com.google.android.gms.internal.ads.e10
import com.google.android.gms.internal.ads.p00
import com.google.android.gms.internal.ads.w40
import com.google.android.gms.internal.ads.w50
import com.google.android.gms.internal.measurement.g2_2
import io.ktor.utils.io.X_2
import io.ktor.utils.io.k0_2
import io.ktor.utils.io.q0_2
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicReference

class ArrayAndParserUtils : e10, ValueSupplier {

    /**
     * Casts the input to JZ, parses the bytes of its parameters with Z20.E and builds a CZ from
     * the result and the variant read from params.b, then wraps that in p00 with jz.v.b(); a V40
     * thrown while parsing becomes GeneralSecurityException, so callers see only the standard
     * checked type.
     */
    override fun a(mq: MQ): Any {
        val jz = mq as JZ
        val registration = EZ.a
        val params = jz.u
        val keyData = params.d
        val variant = AY.a(params.b).a()
        val outputPrefix = CZ.c
        val keyProto = try {
            val keyBytes = PQ.b(keyData)
            val registryDefault = w40.b
            val parserDefault = w50.c
            Z20.E(keyBytes, w40.c)
        } catch (v: V40) {
            throw GeneralSecurityException(v)
        }
        val primitive = CZ(keyProto, variant)
        return p00(primitive, jz.v.b())
    }

    /**
     * Returns the x() result of the value currently held in g2_2.t.
     */
    override fun getSettings(): Any? {
        val configFlags = ConfigFlags.flags
        return g2_2.t.get().x()
    }

    companion object {
        val instance = ArrayAndParserUtils()

        /**
         * Finds the entry whose range holds e: either an exact startIndex match, or the entry
         * whose startIndex is below e and whose successor's startIndex is above it. Entries must
         * be sorted by startIndex. Example: starts [0, 5, 9], e = 7 gives mid 1, key 5 < 7, next
         * key 9 > 7, so 1 is returned.
         */
        fun binarySearchIndex(e: Int, vector: MutableVector<*>): Int {
            var lo = 0
            var hi = vector.size - 1
            while (lo < hi) {
                // Adding half the span to lo keeps the midpoint within Int range for large
                // indices.
                val mid = (hi - lo) / 2 + lo
                val key = (vector.content[mid] as IndexedEntry).startIndex
                if (key == e) return mid
                if (key < e) {
                    val nextKey = (vector.content[mid + 1] as IndexedEntry).startIndex
                    if (e < nextKey) return mid
                    lo = mid + 1
                } else {
                    hi = mid - 1
                }
            }
            // Once the range narrows to one slot, that slot is returned without comparing its key.
            return lo
        }

        /**
         * Builds a new array two slots longer, with key at index and value at index+1 and later
         * elements shifted right by two; e.g. [a, b] with index 0 becomes [key, value, a, b].
         */
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /**
         * Builds a new array two slots shorter, dropping the pair at index and index+1; e.g. [k,
         * v, a, b] with index 0 gives [a, b].
         */
        fun removePair(array: Array<Any?>, index: Int): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /**
         * Finishes a read of bytesRead bytes. For a k0_2 channel whose l() yields a buffer, that
         * buffer gets j(bytesRead) and the channel gets u(). Otherwise a PooledBuffer is attached
         * to the shared pool and the channel gets i(bytesRead). A negative count throws
         * IllegalStateException before anything is touched.
         */
        @kotlin.jvm.JvmStatic
        suspend fun consumeBytesRead(channel: X_2, buffer: BufferRef?, bytesRead: Int) {
            if (bytesRead < 0) {
                throw IllegalStateException("bytesRead shouldn't be negative: $bytesRead".toString())
            }
            val isSequential = channel is k0_2
            val readBuffer = if (isSequential) (channel as k0_2).l() else null
            if (readBuffer != null) {
                readBuffer.j(bytesRead)
                if (isSequential) {
                    (channel as k0_2).u()
                    return
                }
                return
            }
            // The shared EMPTY buffer is excluded, so it is never attached to the pool and the
            // channel is not advanced for it.
            if (buffer is PooledBuffer && buffer !== PooledBuffer.EMPTY) {
                buffer.attach(BufferPoolHolder.pool)
                channel.i(bytesRead)
            }
        }

        /**
         * Takes the five bits starting at offset; e.g. data 108 (0b1101100) with offset 2 gives
         * 0b11011 = 27.
         */
        fun extractBits(data: Int, offset: Int): Int {
            return (data shr offset) and 0x1F
        }

        /**
         * Borrows a buffer from the shared pool and passes its array, its current end, desiredSize
         * and its free space (limit minus end) to the channel's g. The buffer's length is then set
         * to the count that g returns.
         */
        @kotlin.jvm.JvmStatic
        suspend fun readChunk(channel: X_2, desiredSize: Int): PooledBuffer {
            val refUpdater = PooledBuffer.refUpdater
            val pooledBuffer = BufferPoolHolder.pool.borrow() as PooledBuffer
            val bytesRead = channel.g(pooledBuffer.array, pooledBuffer.end, desiredSize, (pooledBuffer.limit - pooledBuffer.end).toLong())
            pooledBuffer.setLength(bytesRead.toInt())
            return pooledBuffer
        }

        /**
         * The b(1) call runs only after s(count) has returned.
         */
        @kotlin.jvm.JvmStatic
        suspend fun awaitBytes(channel: q0_2, count: Int): Any? {
            channel.s(count)
            return channel.b(1)
        }

        /**
         * Returns the index just past a link destination at startIndex, or -1 if it is invalid. A
         * destination that opens with '<' must reach '>' with no newline and no further '<'. A
         * bare destination ends at a space, NUL, control character or unmatched ')', with nesting
         * capped at 32. Examples: "<a b>" returns 5; "a(b)c d" returns 5.
         */
        fun findLinkDestinationEnd(startIndex: Int, chars: CharSequence): Int {
            // An empty remainder has no destination.
            if (startIndex >= chars.length) return -1
            var i = startIndex
            if (chars[i] == '<') {
                i++
                while (true) {
                    if (i >= chars.length) return -1
                    val c = chars[i]
                    if (c != '\n' && c != '<') {
                        if (c == '>') return i + 1
                        if (c == '\\') {
                            val next = i + 1
                            // An escaped character is skipped along with its backslash, so an
                            // escaped '>' does not close the destination.
                            if (Escapes.isEscapable(next, chars)) {
                                i = next
                            }
                        }
                        i++
                    } else {
                        return -1
                    }
                }
            } else {
                var depth = 0
                var i2 = startIndex
                while (i2 < chars.length) {
                    val c = chars[i2]
                    if (c != '\u0000' && c != ' ') {
                        if (c != '\\') {
                            if (c != '(') {
                                if (c != ')') {
                                    // A control character, newline included, ends a bare
                                    // destination, which is invalid if it is still empty.
                                    if (Character.isISOControl(c)) {
                                        return if (i2 != startIndex) i2 else -1
                                    }
                                } else {
                                    // A ')' with no open '(' ends the destination at that index
                                    // without being consumed.
                                    if (depth == 0) return i2
                                    depth--
                                }
                            } else {
                                // More than 32 open parentheses make the destination invalid.
                                depth++
                                if (depth > 32) return -1
                            }
                        } else {
                            val next = i2 + 1
                            if (Escapes.isEscapable(next, chars)) {
                                i2 = next
                            }
                        }
                        i2++
                    } else {
                        // A space or NUL ends the destination, which is invalid if nothing came
                        // before it.
                        return if (i2 == startIndex) -1 else i2
                    }
                }
                // Reaching the end of the text accepts everything scanned, even with parentheses
                // still open.
                return chars.length
            }
        }

        /**
         * Returns the index of the first unescaped ']', -1 if an unescaped '[' comes first, or the
         * text length if neither appears; e.g. "ab]" gives 2 and "a[b]" gives -1.
         */
        fun findLinkLabelEnd(startIndex: Int, chars: CharSequence): Int {
            var i = startIndex
            while (i < chars.length) {
                val c = chars[i]
                if (c == ']') return i
                if (c == '[') return -1
                if (c == '\\') {
                    val next = i + 1
                    if (Escapes.isEscapable(next, chars)) {
                        i = next
                    }
                }
                i++
            }
            return chars.length
        }

        /**
         * Returns the index of the first unescaped char, skipping escape pairs. When searching for
         * ')', an unescaped '(' met first yields -1, so "a(b)" gives -1. Running off the end
         * yields s.length.
         */
        fun findUnescapedChar(s: CharSequence, startIndex: Int, char: Char): Int {
            var index = startIndex
            while (index < s.length) {
                val c = s[index]
                val next = index + 1
                if (c == '\\' && Escapes.isEscapable(next, s)) {
                    index = next
                } else {
                    if (c == char) {
                        return index
                    }
                    if (char == ')' && c == '(') {
                        return -1
                    }
                }
                index++
            }
            return s.length
        }
        var workerThread: Thread? = null
        /**
         * Returns at once if the holder is empty; otherwise it passes the held value to
         * adapter.c_5 and logs any RemoteException or NullPointerException instead of rethrowing,
         * so the caller carries on either way.
         */
        fun invokeRemoteSafely(holder : AtomicReference<Any?> , adapter: MO) {
            val ref = holder.get() ?: return
            try {
                adapter.c_5(ref)
            } catch (ex: RemoteException) {
                Logger.warn("#007 Could not call remote method.", ex)
            } catch (e: NullPointerException) {
                Logger.error("NullPointerException occurs when invoking a method from a delegating listener.", e)
            }
        }
    }
}
