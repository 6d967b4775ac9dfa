package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

/**
 * An image loaded from a model: a drawable id, a URL or anything else Coil accepts.
 */
@Composable
fun ModelImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier)
}
