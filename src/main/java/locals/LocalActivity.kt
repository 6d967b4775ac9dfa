package locals

import androidx.activity.ComponentActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The activity whose content is composed (MainActivity or OnBoardingActivity); it must be provided.
 */
val LocalActivity: ProvidableCompositionLocal<ComponentActivity> =
    staticCompositionLocalOf { error("CompositionLocal LocalActivity not present") }
