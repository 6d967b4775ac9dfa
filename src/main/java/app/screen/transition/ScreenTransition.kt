/*
 * Animates between the navigator's screens and runs each one through a wrapper that keys its
 * saveable state per screen.
 */
package app.screen.transition

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import navigation.ActionOwner

@Composable
fun ScreenTransition(
    navigator: ActionOwner,
    params: ScreenTransitionParams,
    modifier: Modifier,
    content: @Composable AnimatedContentScope.(Screen) -> Unit
) {
    // A set of screens that survives recreation: saved as a list by SetToListSaver, rebuilt by
    // ListToSetStateFactory, starting empty.
    val state = rememberSaveable(saver = Saver(SetToListSaver, ListToSetStateFactory), init = SetStateFactory)
    navigator.items

    // Each change of currentScreen starts a transition built from params and the navigator.
    AnimatedContent(
        targetState = navigator.currentScreen,
        modifier = modifier,
        transitionSpec = params.toBackHandlerTransition(navigator),
        content = ScreenTransitionContent(navigator, state, content)
    )
}
