/*
 * Lays out a vertically centered onboarding page: headline, optional subtitle, a row holding a
 * star-prefixed rating and a second stat, then one tinted card per testimonial. SocialProofUi
 * takes all its text as parameters with defaults and passes each value/label pair to StatBlock,
 * which stacks a large bold value over a small gray label. Theme colors are read once from
 * LocalUIColors, and only the quote text uses them; other secondary text is fixed gray.
 */
@file:JvmName("SocialProofScreenKt")

package iiec.core.Ui.OnBoarding.Model



import androidx.compose.material3.Text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import preview.TextLabel

import theme.LocalUIColors

// Onboarding step with a headline, a rating and a download stat, and testimonial quotes
@Composable
@Suppress("FunctionName")
fun SocialProofUi(
    headline: String = "Loved by developers worldwide",
    subtitle: String = "Join a fast-growing community shipping real code from their phone.",
    rating: String = "4.8",
    ratingLabel: String = "App Store & Google Play",
    statValue: String = "1,000,000+",
    statLabel: String = "downloads",
    testimonials: List<SocialProofScreen.Testimonial> = listOf(
        SocialProofScreen.Testimonial(
            quote = "Replaced my laptop for quick scripts. The AI assistant is shockingly good.",
            author = "Jordan K."
        ),
        SocialProofScreen.Testimonial(
            quote = "Finally a real IDE on Android. Worth every penny of Pro.",
            author = "Nina R."
        )
    )
) {
    val ui = LocalUIColors.current.getThemeColors()
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Paired with the equal-weight spacer at the end, this splits leftover height evenly above
        // and below the content, so the block sits in the vertical middle.
        Spacer(Modifier.weight(1f))
        TextLabel(
            text = headline,
            modifier = Modifier
        )
        // A blank subtitle drops both the text and its 12.dp gap, so the headline is followed
        // directly by the 28.dp stats gap.
        if (subtitle.isNotBlank()) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = subtitle,
                color = Color.Gray,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }

        Spacer(Modifier.height(28.dp))

        Row(modifier = Modifier.fillMaxWidth()) {
            // The rating gets a star prefix here, so "4.8" shows as "★ 4.8".
            StatBlock(value = "★ $rating", label = ratingLabel)
            StatBlock(value = statValue, label = statLabel)
        }

        Spacer(Modifier.height(28.dp))

        // An empty list draws no cards, but both surrounding spacers remain.
        for (testimonial in testimonials) {
            // Modifier order matters: the first padding is a 6.dp gap outside the tinted rounded
            // background, and the second is 16.dp inset inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .background(Color.Gray.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The quote is wrapped in curly quotation marks, so callers pass the bare text.
                Text(text = "“${testimonial.quote}”", color = ui.textColor, fontSize = 15.sp)
                // A blank author omits both the attribution line and its spacer, leaving only the
                // quote in the card.
                if (testimonial.author.isNotBlank()) {
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = "— ${testimonial.author}",
                        color = Color.Gray,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        Spacer(Modifier.weight(1f))
    }
}

@Composable
@Suppress("FunctionName")
internal fun StatBlock(value: String, label: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        Text(
            text = value,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold
        )
        Text(text = label, color = Color.Gray, fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}
