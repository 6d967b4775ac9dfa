/*
 * As a composable body, it re-runs the host's provideContent with the captured landscape and
 * portrait content. It forwards flowParams with its lowest bit set and ignores the incoming
 * changed value.
 */
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ScreenContentWrapper(
    val screen: ScreenLifecycleHost,
    val landscapeContent: ComposableLambda,
    val portraitContent: ComposableLambda,
    val flowParams: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        screen.provideContent(landscapeContent, portraitContent, composer, flowParams or 1)
    }
}
