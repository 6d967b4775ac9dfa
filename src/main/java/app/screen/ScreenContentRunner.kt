/*
 * As a composable body, it re-runs the host's lifecycle disposable effect. It ignores the incoming
 * changed value and forwards flowParams with its lowest bit set.
 */
package app.screen

import androidx.compose.runtime.Composer

class ScreenContentRunner(val screen: ScreenLifecycleHost, val flowParams: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ScreenLifecycleHost.LifecycleDisposableEffect(screen, composer, flowParams or 1)
    }
}
