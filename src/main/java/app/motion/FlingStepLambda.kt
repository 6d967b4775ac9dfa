/*
 * Per-frame step for the FlingUtils flings. It clamps the animated value to limit, passes the part
 * not yet consumed to decayAnimation.f, reports what was taken to onDelta and adds it to the
 * shared consumed counter.
 */
package app.motion

import A.s0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

class FlingStepLambda(
    val limit: Float,
    val consumed: Ref.FloatRef,
    val decayAnimation: s0_2.a,
    val onDelta: (Float) -> Unit
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        val k = obj as x.k_2
        val clamped = FlingUtils.clampToLimit((k.e.value as Number).toFloat(), limit)

        val desiredDelta = clamped - consumed.element
        val actualDelta = try {
            decayAnimation.f(desiredDelta)
        } catch (e: CancellationException) {
            k.a()
            0f
        }

        onDelta(actualDelta)
        // Example: limit 100, value 120 and consumed 90 give a desired delta of 10. k.a() is still
        // called even if all 10 are taken, because the value was clamped.
        val isResting = (Math.abs(desiredDelta - actualDelta) > 0.5f) ||
            (clamped != (k.e.value as Number).toFloat())
        if (isResting) {
            k.a()
        }
        consumed.element += actualDelta
    }
}
