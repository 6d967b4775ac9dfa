/*
 * Closed set of events that onboarding pages post. Most carry the id of the screen that finished;
 * the others carry the chosen screen, library or theme, or nothing.
 */
package iiec.core.Ui.OnBoarding.Model

import editor.theme.ColorScheme

sealed class OnboardEvents{
    class OnNextClick(val screen: OnBoardingScreen):OnboardEvents()
    class OnPrevClick:OnboardEvents()
    class OnLibrarySelected(val library: String):OnboardEvents()
    class OnThemeSelected(val theme:ColorScheme):OnboardEvents()
    class OnLoadingDone(val id: String):OnboardEvents()
    class OnPaywallDone(val id: String):OnboardEvents()
    class OnPrePaywallDone(val id: String):OnboardEvents()
    class OnLibraryDone(val id: String):OnboardEvents()
    class OnWelcomeDone(val id: String):OnboardEvents()
}
