/*
 * Shows the theme-picker onboarding step and turns a theme pick or a dismissal into events on the
 * onboarding provider taken from the composition.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import locals.LocalOnBoardProvider
import app.onboard.quiz.SettingsUi
import java.util.HashSet

/**
 * The type tag passed to the superclass is always setting_theme, even when a different id is
 * given.
 */
class SettingThemeScreen(
    id: String = "setting_theme",
    val title: String = "",
    val subtitle: String = ""
) : OnBoardingScreen(id, "setting_theme") {

    @Composable
    override fun OnBoardingContent(modifier: Modifier, params: HashSet<String>) {
        // The provider may be null; each call below is guarded with ?., so without one both
        // callbacks do nothing.
        val provider = LocalOnBoardProvider.current
        // Dismissing emits OnLoadingDone with this screen's id instead of a theme.
        SettingsUi(
            title,
            subtitle,
            onItemSelected = { theme ->
                provider?.onBoardEvents?.tryEmit(OnboardEvents.OnThemeSelected(theme))
            },
            onDismiss = {
                provider?.onBoardEvents?.tryEmit(OnboardEvents.OnLoadingDone(id))
            },
        )
    }
}
