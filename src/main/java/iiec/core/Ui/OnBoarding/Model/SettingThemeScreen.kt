package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import locals.LocalOnBoardProvider
import themepicker.SettingThemeUi
import java.util.HashSet

class SettingThemeScreen(
    id: String = "setting_theme",
    val title: String = "",
    val subtitle: String = ""
) : OnBoardingScreen(id, "setting_theme") {

    @Composable
    override fun OnBoardingContent(modifier: Modifier, params: HashSet<String>) {
        // With no provider present, the safe calls drop theme and loading events.
        val provider = LocalOnBoardProvider.current
        SettingThemeUi(
            title,
            subtitle,
            null,
            { theme ->
                provider?.onBoardEvents?.send(OnboardEvents.OnThemeSelected(theme))
            },
            {
                // Completion is reported under this screen's id, not its fixed type.
                provider?.onBoardEvents?.send(OnboardEvents.OnLoadingDone(id))
            },
        )
    }
}
