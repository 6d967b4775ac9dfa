/*
 * Builds the per-screen content lambda for AnimatedContent. It wraps the caller's content in the
 * navigator's saveable state under the key "transition" plus the screen. Each screen therefore
 * keeps its own saved state while it animates in or out.
 */
package app.screen.transition

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.core.screen.Screen
import navigation.ActionOwner

@OptIn(ExperimentalAnimationApi::class)
internal fun ScreenTransitionContent(
    navigator: ActionOwner,
    state: MutableState<Set<Screen>>,
    contentScreen: @Composable AnimatedContentScope.(Screen) -> Unit
): @Composable AnimatedContentScope.(Screen) -> Unit = { screen ->
    // Reads the transition states so this content is recomposed when they change
    transition.targetState
    transition.currentState
    navigator.saveableState("transition", screen) {
        contentScreen(screen)
    }
}
