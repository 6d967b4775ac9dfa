package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.sample.SampleEventSource

/**
 * The samples and their events, provided by the editor screen.
 */
val LocalSampleEventSource: ProvidableCompositionLocal<SampleEventSource> =
    staticCompositionLocalOf { error("CompositionLocal LocalSampleEventSource not present") }
