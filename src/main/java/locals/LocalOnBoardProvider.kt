package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import iiec.core.Ui.OnBoarding.Model.OnBoardProvider

/**
 * The onboarding activity, to which the screens post their events; OnBoardingActivity provides
 * itself. Without a provider the value is null and the events are dropped.
 */
val LocalOnBoardProvider: ProvidableCompositionLocal<OnBoardProvider?> = staticCompositionLocalOf { null }
