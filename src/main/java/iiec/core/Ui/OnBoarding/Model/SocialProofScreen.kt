/*
 * Describes a social-proof onboarding step with a headline, a rating, an install figure and quote
 * cards, and renders it by passing those values to SocialProofUi. Every constructor field except
 * id has a default value.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.HashSet

/**
 * Social-proof / testimonial screen — rating, install count, and quote cards.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SocialProofScreen(
    id: String,
    val title: String = "Loved by developers worldwide",
    val subtitle: String = "",
    val rating: String = "4.8",              // e.g. "4.8"
    val ratingCaption: String = "App Store & Google Play",
    val installs: String = "1,000,000+",     // e.g. "1,000,000+"
    val installsCaption: String = "downloads",
    val testimonials: List<Testimonial> = emptyList(),
) : OnBoardingScreen(id, "social_proof") {

    /**
     * Each quote card carries its own ignore-unknown annotation, so extra keys inside a
     * testimonial entry are skipped as well; both fields default to empty strings.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Testimonial(
        val quote: String = "",
        val author: String = "",
    )

    @Composable
    override fun OnBoardingContent(modifier: Modifier, params: HashSet<String>) {
        /**
         * Field names differ from the UI parameters: title becomes headline, ratingCaption becomes
         * ratingLabel, and installs with its caption become statValue and statLabel.
         */
        SocialProofUi(
            headline = title,
            subtitle = subtitle,
            rating = rating,
            ratingLabel = ratingCaption,
            statValue = installs,
            statLabel = installsCaption,
            testimonials = testimonials,
        )
    }
}
