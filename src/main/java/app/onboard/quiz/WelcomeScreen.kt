/*
 * Renders a centered welcome page with an image capped at 200dp, a title, and a gray,
 * center-aligned description. Spacers of equal weight(1f) above and below split the leftover
 * height evenly, which keeps the whole block vertically centered.
 */
@file:JvmName("WelcomeScreen")

package app.onboard.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import preview.TextLabel
import image.ModelImage
import installer.SpacerHelper

@Composable
fun WelcomeUi(img: String, title: String, description: String) {
    val context = LocalContext.current
    // "local:icon" refers to the bundled drawable instead of a remote image
    val publicImg = remember(img) { if (img == "local:icon") R.drawable.ic_onboarding else img }
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.weight(1f))
        // publicImg is the bundled drawable's Int resource id when img is "local:icon", and the
        // original string otherwise; sizeIn limits both width and height to 200dp.
        ModelImage(model = publicImg, contentDescription = "Image", modifier = Modifier.wrapContentSize().sizeIn(maxWidth = 200.dp, maxHeight = 200.dp))
        // SpacerHelper gets a bare 36 rather than a dp value for the gap between image and title.
        SpacerHelper.VerticalSpace(36, modifier = Modifier)
        TextLabel(title, modifier = Modifier)
        Spacer(modifier = Modifier.height(12.dp))
        Text(description, color = Color.Gray, fontSize = 16.sp, modifier = Modifier.align(Alignment.CenterHorizontally), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.weight(1f))
    }
}
