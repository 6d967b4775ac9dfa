/*
 * Base type for every onboarding page, read from JSON by Jackson: the "type" field picks the
 * subclass, and unknown fields are skipped. Pages are drawn through Content(params), which
 * forwards to each subclass's OnBoardingContent, while the Voyager Content() stays empty.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Each name must match a "type" value in the JSON exactly, and a new subclass needs an entry here
 * before it can be read.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "welcome", value = WelcomeScreen::class),
    JsonSubTypes.Type(name = "text", value = TextScreen::class),
    JsonSubTypes.Type(name = "setting_theme", value = SettingThemeScreen::class),
    JsonSubTypes.Type(name = "complete", value = CompletionOnbScreen::class),

    JsonSubTypes.Type(name = "ai", value = AiOnbScreen::class),

    JsonSubTypes.Type(name = "quiz", value = QuizScreen::class),

    JsonSubTypes.Type(name = "quiz_multiple", value = QuizMultipleScreen::class),

    JsonSubTypes.Type(name = "loading", value = LoadingScreen::class),

    JsonSubTypes.Type(name = "social_proof", value = SocialProofScreen::class),

    JsonSubTypes.Type(name = "pre_paywall", value = PrepaywallScreen::class),

    JsonSubTypes.Type(name = "paywall", value = PaywallScreen::class),
)
/**
 * Jackson consumes the "type" property as the type id, so subclasses pass their own type string to
 * the constructor, as LoadingScreen passes "loading".
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
@JsonIgnoreProperties(ignoreUnknown = true)
sealed class OnBoardingScreen(
    val id: String,
     val type: String
) : Screen {

    /**
     * Subclasses return false to opt out, as LoadingScreen does.
     */
    open fun showAsPage():Boolean=true

    /**
     * Left empty, so rendering only happens through Content(params), which supplies the picked
     * ids.
     */
    @Composable
    override fun Content() {
        // Intentionally empty
    }

    @Composable
    abstract fun OnBoardingContent(modifier: Modifier,params:HashSet<String>)

    /**
     * The page as the onboarding activity shows it, with the ids picked so far.
     */
    @Composable
    fun Content(params: HashSet<String>) = OnBoardingContent(Modifier, params)

}
