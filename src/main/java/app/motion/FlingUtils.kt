/*
 * Fling helpers built on x.n0_2. fling and flingClamped create a consumed counter and run a
 * FlingStepLambda on each frame. Each then returns the velocity minus what was consumed, together
 * with an animation state. clampToLimit bounds a value on one side only.
 */
package app.motion

import A.s0_2
import B.a_2
import androidx.compose.ui.unit.Dp
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

object FlingUtils {

    val maxVelocity: Dp = Dp(400f)

    suspend fun fling(
        decayAnimation: s0_2.a,
        velocity: Float,
        animationState: x.n_2,
        animationSpec: x.y_2,
        onDelta: (Float) -> Unit
    ): a_2<Float, x.n_2> {
        val consumed = Ref.FloatRef()
        val hasVelocity = (animationState.a() as Number).toFloat() != 0.0f
        val step = FlingStepLambda(velocity, consumed, decayAnimation, onDelta)
        x.n0_2.c(animationState, animationSpec, hasVelocity, step)
        val remainingVelocity = velocity - consumed.element
        return a_2(remainingVelocity, animationState)
    }

    /**
     * A single decay step outside FlingStepLambda. A CancellationException counts as 0 consumed
     * and calls k.a(), and so does leaving more than 0.5 unconsumed.
     */
    fun decayStep(k: x.k_2, decayAnimation: s0_2.a, onDelta: (Float) -> Unit, velocity: Float) {
        val actualDelta = try {
            decayAnimation.f(velocity)
        } catch (e: CancellationException) {
            k.a()
            0f
        }
        onDelta(actualDelta)
        if (Math.abs(velocity - actualDelta) > 0.5f) {
            k.a()
        }
    }

    suspend fun flingClamped(
        decayAnimation: s0_2.a,
        velocity: Float,
        lowerBound: Float,
        animationState: x.n_2,
        animationSpec: x.d0_2,
        onDelta: (Float) -> Unit
    ): a_2<Float, x.n_2> {
        val consumed = Ref.FloatRef()
        // Initial velocity of the state; the final velocity is clamped to it.
        val upperBound = (animationState.a() as Number).toFloat()
        val step = FlingStepLambda(lowerBound, consumed, decayAnimation, onDelta)
        x.n0_2.d(animationState, velocity, animationSpec, upperBound != 0.0f, step)
        val finalValue = clampToLimit((animationState.a() as Number).toFloat(), upperBound)
        val remainingVelocity = velocity - consumed.element
        // Returns a new state built from the clamped final value rather than animationState
        // itself.
        val resultState = N9.y_2.b(animationState, 0.0f, finalValue, 29)
        return a_2(remainingVelocity, resultState)
    }

    /**
     * Clamps only on the limit's side. Limit 10 turns 12 into 10 but leaves -12 as it is; limit
     * -10 turns -12 into -10; limit 0 always yields 0.
     */
    fun clampToLimit(value: Float, limit: Float): Float {
        return when {
            limit == 0.0f -> 0.0f
            limit > 0.0f && value > limit -> limit
            limit < 0.0f && value < limit -> limit
            else -> value
        }
    }
}
