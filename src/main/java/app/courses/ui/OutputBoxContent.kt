/*
 * Renders the output string with CodeTextContent inside a Box that aligns its content to the
 * top-start corner, wrapped in a W_2.a block called with null.
 */
package app.courses.ui

import Q.W_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.inspect.K0_2

class OutputBoxContent(private val output: String) {
    @Composable
    fun Content() {
        Box(
            modifier = K0_2.c(h_2.e(Modifier, 1f), K0_2.b(), false),
            contentAlignment = Alignment.TopStart
        ) {
            W_2.a(null) {
                CodeTextContent(output)
            }
        }
    }
}
