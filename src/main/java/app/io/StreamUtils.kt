/*
 * Bundles unrelated helpers in an open class whose subclasses are chosen by
 * ViewUtils.createStrategy. Instance overrides turn a builder into a t00 and read a value from
 * g2_2. The companion helpers do three things: read through Kd and then flush the same buffer via
 * ViewUtils, merge two strings alternately, and pass each non-empty, positive-length span of an
 * indexed sequence to a sink.
 */
package app.io

import com.google.android.gms.internal.ads.Iv
import com.google.android.gms.internal.ads.MQ
import com.google.android.gms.internal.ads.S30
import com.google.android.gms.internal.ads.e10
import com.google.android.gms.internal.ads.j3_2
import com.google.android.gms.internal.ads.l3_2
import com.google.android.gms.internal.ads.lw
import com.google.android.gms.internal.ads.nZ
import com.google.android.gms.internal.ads.s3_2
import com.google.android.gms.internal.ads.t00
import com.google.android.gms.internal.measurement.Kd
import com.google.android.gms.internal.measurement.g2_2
import app.measurement.ValueSupplier
import io.ktor.utils.io.X_2
import io.ktor.utils.io.a0_2

open class StreamUtils : lw, e10, ValueSupplier {
    /**
     * Throws ClassCastException unless builder is an nZ whose v.h is an S30; the result pairs the
     * b() values of that S30 and of builder.w.
     */
    override fun a(builder: MQ): Any {
        builder as nZ
        val config: S30 = builder.v.h as S30
        val authority = builder.w
        return t00(config.b(), authority.b())
    }

    override fun c_5(resource: Any?) {
        (resource as Iv).w()
    }

    override fun resolveSettings(): Any {
        return g2_2.t.get().D0()
    }

    open fun applyOffset(start: PathTarget, end: Float, offset: Float) {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val INSTANCE = StreamUtils()

        @JvmStatic
        suspend fun readLong(channel: X_2, buffer: a0_2, count: Long): Long {
            // The count from Kd.b is kept and returned only after flushBuffer has run on the same
            // buffer.
            val read = Kd.b(channel, buffer, count)
            ViewUtils.flushBuffer(buffer)
            return read
        }

        @JvmStatic
        fun interleave(headData: String, tailData: String): String {
            val headLength = headData.length
            val tailLength = tailData.length
            val delta = headLength - tailLength
            // Head must match tail in length or be one longer; e.g. "abc" and "de" give "adbec",
            // while "ab" and "abc" fail here with IllegalArgumentException.
            require(delta in 0..1) { "Invalid input received" }
            val outputLength = headLength + tailLength
            val outputBuilder = StringBuilder(outputLength)
            val flatParts = headData.length
            for (index in 0 until flatParts) {
                outputBuilder.append(headData[index])
                if (tailData.length > index) {
                    outputBuilder.append(tailData[index])
                }
            }
            return outputBuilder.toString()
        }

        @JvmStatic
        fun emitRanges(downloadables: l3_2, sink: s3_2) {
            val categories = downloadables
            val downloadable = sink
            var grid = 0
            while (grid < categories.zza()) {
                val range = categories.q(grid)
                val surfaces = categories.r(range)
                if (!surfaces.isEmpty()) {
                    // A non-empty entry at the last index has no next value to end its span, so
                    // this throws; e.g. q values 0, 100, 100, 250 give lengths 100, 0 and 150, and
                    // the zero-length entry at index 1 is skipped.
                    if (grid == categories.zza() - 1) {
                        throw IllegalStateException()
                    }
                    val endTime = categories.q(grid + 1) - categories.q(grid)
                    if (endTime > 0L) {
                        val dataSize = j3_2(surfaces, range, endTime)
                        downloadable.a(dataSize)
                    }
                }
                grid++
            }
        }
    }
}
