/*
 * Shows a centered image above a text label for two seconds, then calls onDelayFinished.
 */
package app.onboard.quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import preview.TextLabel

@Composable
fun PrepaywallUi(modifier: Modifier = Modifier, text: String,  onDelayFinished: () -> Unit
) {
    // Keyed on Unit, the effect starts once when the screen enters composition. It is cancelled if
    // the screen leaves before 2000 ms, and then onDelayFinished is never called.
    LaunchedEffect(Unit) {
        delay(2000)
        onDelayFinished()
    }

    Column(  modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally) {

    Image(
        painter = painterResource(R.drawable.vector_vd_add_new_),
        contentDescription = "Ready",
        modifier= Modifier.size(54.dp)
    )

    Spacer(modifier = Modifier.height(24.dp))


        TextLabel(text = text)
    }
}
