/*
 * Supplies the transition for String-keyed animated content, where new content rises into place
 * while old content drops away.
 */
package ixsato

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * The lambdas return the full height. Incoming content starts one height below and slides up,
 * outgoing content slides one height down, and both fade.
 */
val CompanionContentTransform: AnimatedContentTransitionScope<String>.() -> ContentTransform = {
    slideInVertically { it } + fadeIn() togetherWith slideOutVertically { it } + fadeOut()
}
