package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import iiec.core.Ui.OnBoarding.Model.OnBoardProvider

/**
 * The loading screen's name for the onboarding event sink: the same local as LocalOnBoardProvider,
 * so one provider serves both.
 */
val LocalViewModel: ProvidableCompositionLocal<OnBoardProvider?> = LocalOnBoardProvider
