/*
 * Groups three sets of helpers: a ValueSupplier whose kind picks the source that getValue reads,
 * process launchers that pass the app's environment array, and copies between byte arrays and a
 * ByteCursor. The launchers return the running Process, and pipeOutput or pipeStream can drain its
 * output on a background thread. The byte copies check the cursor's bounds first and move the
 * cursor only after the copy is done.
 */
package app.process

import android.content.Context
import bytes.ByteCursor
import com.google.android.gms.internal.measurement.I2_2
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.t2_2
import com.google.android.gms.internal.measurement.u2_2
import errors.InsufficientBytesException
import launcher.ProcessLauncher
import app.measurement.ValueSupplier
import memory.BufferOps
import storage.AppStorage
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.EOFException
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.yield

class ExecHelper(@JvmField val kind: Int) : ValueSupplier {

    /**
     * Kind 4 reads through t2_2 and u2_2.a(). Every other kind goes through I2_2 and J2_2.zza(),
     * including the 5 used by flagSupplier.
     */
    override fun getValue(): Any? = when (kind) {
        4 -> (t2_2.t.h.h as u2_2).a()
        else -> (I2_2.t.h.h as J2_2).zza()
    }

    companion object {
        @JvmField val configSupplier = ExecHelper(4)
        @JvmField val flagSupplier = ExecHelper(5)

        @JvmStatic
        fun pipeOutput(stream: InputStream, onLine: (String) -> Unit) =
            pipeStream(stream, onLine, onComplete = null)

        @JvmStatic
        fun pipeStream(
            stream: InputStream,
            onLine: (String) -> Unit,
            onComplete: (() -> Unit)?,
        ) {
            // Each call starts its own thread. Any exception, including one thrown by onLine,
            // silently ends the read loop. onComplete still runs once the reader is closed.
            Thread {
                BufferedReader(InputStreamReader(stream)).use { reader ->
                    try {
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            onLine(line!!)
                        }
                    } catch (_: Exception) {
                    }
                }
                onComplete?.invoke()
            }.start()
        }

        // Starts a shell with stderr merged into stdout and feeds it the command followed by exit.
        @JvmStatic
        fun exec2(base: Context, command: String): Process {
            val full = "exec 2>&1; $command"
            val paths = AppStorage.paths
            val dirs = AppStorage.paths
            val env = paths.envArray
            val proc = ProcessLauncher
                .create(base)
                .launch("${AppStorage.paths.busyboxExecutable.absolutePath} sh", env, dirs.filesDir)
            // For command "ls" the shell receives "exec 2>&1; ls ; exit\n", so it exits after the
            // command and the process can finish.
            val stmt = "$full ; exit\n"
            BufferedWriter(OutputStreamWriter(proc.outputStream)).apply {
                write(stmt)
                flush()
            }
            return proc
        }

        @JvmStatic
        fun execCommand(launcher: ProcessLauncher, cmd: String, wd: File?): Process =
            launcher.launch(cmd, AppStorage.paths.envArray, wd)

        @JvmStatic
        fun execArgs(launcher: ProcessLauncher, args: Array<String>, wd: File?): Process =
            launcher.launchArgs(args, AppStorage.paths.envArray, wd)

        @JvmStatic
        suspend fun yieldToDispatcher() = yield()

        @JvmStatic
        fun writeBytes(cursor: ByteCursor, source: ByteArray, offset: Int, length: Int) {
            val writePos = cursor.writePos
            val remaining = cursor.limit - writePos
            // With limit 16, writePos 10 and length 8, remaining is 6, so this throws before
            // anything is copied or the cursor moves.
            if (remaining < length) throw InsufficientBytesException("byte array", length, remaining)
            // slice() makes the wrapped range start at index 0, which is why the copy below reads
            // from source position 0 instead of offset.
            val src = ByteBuffer.wrap(source, offset, length).slice().order(ByteOrder.BIG_ENDIAN)
            BufferOps.copy(src, cursor.buffer, 0, length, writePos)
            cursor.advanceWrite(length)
        }

        @JvmStatic
        fun readBytes(cursor: ByteCursor, dest: ByteArray, offset: Int, length: Int) {
            val readPos = cursor.readPos
            if (cursor.writePos - readPos < length) throw EOFException("Not enough bytes to read a byte array of size $length.")
            val src = cursor.buffer
            // A heap-backed, writable buffer is copied straight from its array, adding
            // arrayOffset. Otherwise a positioned duplicate is read, so the cursor buffer's own
            // position is left untouched.
            if (src.hasArray() && !src.isReadOnly) {
                System.arraycopy(src.array(), src.arrayOffset() + readPos, dest, offset, length)
            } else {
                src.duplicate().apply { position(readPos) }.get(dest, offset, length)
            }
            cursor.advanceRead(length)
        }
    }
}
