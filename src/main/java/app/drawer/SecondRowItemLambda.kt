/*
 * Builds an empty column that fills all the space it is given, painted with the current theme's
 * surface color.
 */
package app.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.CompositionLocals

class SecondRowItemLambda() {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The theme is read on each composition, so the background follows theme changes.
        val colors = CompositionLocals.LocalAppTheme.current.colors()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.surface),
            horizontalAlignment = Alignment.Start,
        ) {

        }
    }
}
