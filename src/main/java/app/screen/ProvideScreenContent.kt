package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ProvideScreenContent(val content: ComposableLambda) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: keep the previous content
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes 0 as the changed flags, so content decides for itself whether to skip.
            content.invoke(composer, 0)
        }
    }
}
