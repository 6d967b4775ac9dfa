package iiec.core.Ui.OnBoarding.Model

import events.EventSink

/**
 * Holds the sink that onboarding screens post their OnboardEvents to.
 */
interface OnBoardProvider {
    val onBoardEvents:EventSink<OnboardEvents>
}
