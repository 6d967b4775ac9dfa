/*
 * Collects static helpers for coroutines, buffers and views. asListenableFuture bridges a Deferred
 * to a Guava future, and createStrategy picks a StreamUtils subclass by number. applyToBackground
 * passes a view group whose background is an ElevationShapeDrawable to updateScrollOffset, which
 * refreshes that drawable only when the summed ancestor elevation changes.
 */
package app.io

import android.view.View
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.measurement.g2_2
import com.google.common.util.concurrent.ListenableFuture
import app.measurement.ValueSupplier
import io.ktor.utils.io.a0_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

object ViewUtils : ValueSupplier {
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> {
        return CallbackToFutureAdapter.getFuture { completer ->
            invokeOnCompletion { cause ->
                when (cause) {
                    // A null cause means normal completion, so getCompleted cannot throw here;
                    // coroutine cancellation uses java.util.concurrent.CancellationException on
                    // the JVM, so cancelling the Deferred cancels the future.
                    null -> completer.set(getCompleted())
                    is CancellationException -> completer.setCancelled()
                    else -> completer.setException(cause)
                }
            }
            "Deferred.asListenableFuture"
        }
    }

    @JvmStatic
    fun flushBuffer(buffer: a0_2): Boolean {
        return buffer.c(null)
    }

    @JvmStatic
    fun createStrategy(version: Int): StreamUtils {
        // Any other number, negatives included, falls back to DefaultStrategy just as 0 does.
        return when (version) {
            0 -> DefaultStrategy()
            1 -> AlternativeStrategy()
            else -> DefaultStrategy()
        }
    }

    @JvmStatic
    fun updateScrollOffset(child: View, material: ElevationShapeDrawable) {
        val state = material.state

        if (state.elevationOverlay == null || !state.elevationOverlay!!.enabled) return

        // Sum of the elevations of all ancestor views
        var scale = 0f
        var parent = child.parent
        // The walk stops at the first parent that is not a View, such as the hierarchy root.
        while (parent is View) {
            scale += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        // E.g. ancestors with elevations 4 and 2 sum to 6, and updateElevation is skipped when
        // parentElevation already equals 6.
        if (state.parentElevation == scale) return

        state.parentElevation = scale
        material.updateElevation()
    }

    @JvmStatic
    fun applyToBackground(intrinsic: ViewGroup) {
        val background = intrinsic.background

        if (background !is ElevationShapeDrawable) {
            return
        }

        updateScrollOffset(intrinsic, background as ElevationShapeDrawable)
    }

    @JvmStatic
    suspend fun writeBytes(buffer: a0_2, bytes: ByteArray) {
        buffer.z(bytes, 0, bytes.size)
    }

    override fun resolveSettings(): Any {
        val config = g2_2.t.get()
        return config.u0()
    }
}
