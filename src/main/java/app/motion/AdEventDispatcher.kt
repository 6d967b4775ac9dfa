/*
 * Adapter whose methods each cast the single target to a different type: a runs a clamped fling
 * with it, postToHandler posts editor work to it, and c routes ad event actions through its
 * dispatcher maps. Only the method that matches the target's real type can succeed. The others
 * throw ClassCastException, which only postToHandler catches and prints.
 */
package app.motion

import A.s0_2
import B.a_2
import B.b_2
import app.editor2.AppCodeEditor
import codeeditor.EditorRunnable
import com.google.android.gms.internal.ads.CP
import com.google.android.gms.internal.ads.EP
import com.google.android.gms.internal.ads.TQ
import com.google.android.gms.internal.ads.pq
import com.google.android.gms.internal.ads.qq
import com.google.android.gms.internal.ads.zt
import java.util.ArrayList
import java.util.HashMap

class AdEventDispatcher(val target: Any) : b_2, TQ {

    override suspend fun a(
        decayAnimation: s0_2.a,
        velocity: Float,
        initialVelocity: Float,
        onDelta: (Float) -> Unit
    ): a_2<Float, x.n_2> {
        // Example: initialVelocity -5 and velocity 300 give a signed velocity of -300, while the
        // raw 300 is passed on as the lowerBound that becomes the step limit.
        val animationState = N9.y_2.a(0f, initialVelocity, 28)
        val result = FlingUtils.flingClamped(
            decayAnimation,
            Math.signum(initialVelocity) * Math.abs(velocity),
            velocity,
            animationState,
            target as x.d0_2,
            onDelta
        )
        return result
    }

    fun postToHandler() {
        try {
            val editor = target as AppCodeEditor
            val work = EditorRunnable(editor)
            editor.post(work)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun c(event: Any?): Any? {
        val eventData = event as EP
        val dispatcher = (target as zt).d

        // Each action is tried against map h first. Only names absent there fall back to map t,
        // and a name found in neither map is skipped.
        val actions = eventData.b.u as ArrayList<CP>

        for (actionData in actions) {
            val handler = dispatcher.h as Map<String, qq>
            val actionName = actionData.a

            if (handler.containsKey(actionName)) {
                val jsonData = actionData.b
                val action = handler[actionData.a]!!
                action.b(jsonData)
            } else {
                val callback = dispatcher.t as Map<String, pq>

                if (callback.containsKey(actionData.a)) {
                    val jsonData = actionData.b
                    val callbackTarget = callback[actionData.a]!!
                    val resultMap = HashMap<String, String>()
                    // Flattens the JSON object into a string map, keeping each key whose optString
                    // result is non-null.
                    val iterator = jsonData.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val optString = jsonData.optString(key)
                        if (optString != null) {
                            resultMap[key] = optString
                        }
                    }
                    callbackTarget.a(resultMap)
                }
            }
        }
        return event
    }
}
