/*
 * Holds Modifier helpers. conditional chooses which modifier chain to append from a boolean.
 * scalingonPress keeps a pressed flag, scales the element by animating toward a target picked from
 * that flag, and passes the flag to PressGestureHandler, which sets it from touch input.
 */
package app.ui.theme

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput

/**
 * ifTrue and ifFalse run on the empty Modifier, not on this, and then appends their result. So
 * with condition false and ifFalse null the receiver comes back unchanged, and otherwise the
 * chosen chain follows whatever the receiver already held.
 */
fun Modifier.conditional(condition: Boolean, ifTrue: Modifier.() -> Modifier, ifFalse: (Modifier.() -> Modifier)? = null): Modifier{
    return if(condition) then(ifTrue.invoke(Modifier))
    else (if(ifFalse != null) then(ifFalse.invoke(Modifier)) else this)
}


// Shrinks the element while it is pressed and runs onClick once it is released.
@Composable
fun Modifier.scalingonPress(onClick: () -> Unit): Modifier = composed {
    // Shared with the gesture handler, which writes it while this composable reads it.
    val pressedState = remember { mutableStateOf(false) }

    // The target is 0.6f while pressed and 1f otherwise, and the animation moves the scale
    // smoothly between the two.
    val scaleState by animateFloatAsState(
        targetValue = if (pressedState.value) 0.6f else 1f
    )
    val scope = rememberCoroutineScope()

    this.scale(scale = scaleState)
        .pointerInput(Unit, remember(scope, onClick) {
            // Keyed on scope and onClick, so a new handler is only built when one of them changes.
            PressGestureHandler(pressedState, scope, onClick)
        })
}
