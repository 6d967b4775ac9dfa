/*
 * Holds small helpers that share no state and can be called in any order. One wraps a byte array
 * in a ByteBuffer, one feeds each line of a BufferedReader to a LogSink, one finds an
 * activity-type context by unwrapping ContextWrapper layers, and one reads a whole Reader into a
 * String.
 */
package app.io.text

import android.content.Context
import android.content.ContextWrapper
import app.pip.server.LogSink
import app.lifecycle2.j
import com.google.android.gms.internal.measurement.S2_2
import app.measurement.H_2
import io.ktor.utils.io.a_2
import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer

object TextIo: H_2<Int> {
    fun ByteArray.toByteChannel(): a_2 {
        val sourceByteBuffer = ByteBuffer.wrap(this)

        return a_2(sourceByteBuffer)
    }

    fun BufferedReader.forEachLine(logsink: LogSink) {
        // use closes the reader even when the sink throws partway through the lines.
        use {
            for (line in it.lineSequence()) {
                logsink.invoke(line)
            }
        }
    }

    fun Context.findComponentActivity(): j {
        var context = this
        // The loop ends at the first context that is not a wrapper, and the exception message then
        // names the starting context.
        while (context is ContextWrapper) {
            if (context is j) {
                return context
            }
            context = context.baseContext
        }
        throw IllegalStateException(
            "Context must be a androidx.activity.ComponentActivity. " + "Current is $this"
        )
    }

    fun readText(reader: Reader):String {
        val stringWriter = StringWriter()

        // read returns -1 at end of input, so a 20000-character input is copied as chunks of 8192,
        // 8192 and 3616 characters. The reader is left open.
        val charArray = CharArray(8192)

        var readLength = reader.read(charArray)

        while (readLength >= 0) {
            stringWriter.write(charArray, 0, readLength)

            readLength = reader.read(charArray)
        }

        return stringWriter.toString()
    }

    override fun zza_2(): Int = S2_2.t.get().d().toInt()
}
