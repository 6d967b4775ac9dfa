package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import iiec.core.Ui.OnBoarding.Model.OnBoardProvider

/**
 * The onboarding activity, to which the screens post their events. Unless provided, it is the
 * composition's context when that is an OnBoardProvider (OnBoardingActivity's own content), else
 * null and the events are dropped.
 */
val LocalOnBoardProvider: ProvidableCompositionLocal<OnBoardProvider?> =
    compositionLocalWithComputedDefaultOf { LocalContext.currentValue as? OnBoardProvider }
