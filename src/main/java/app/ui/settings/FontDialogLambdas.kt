/*
 * Stores the font dialog title lambda and a confirm-button lambda that shows the fixed text
 * Confirm inside a RowScope receiver.
 */
package app.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object FontDialogLambdas {
    val fontDialogLambda: @Composable () -> Unit = { ComposableSingletonFontDialogTitle().invoke(currentComposer, 0) }
    /**
     * Makes the value a plain public field for Java callers, with no getter.
     */
    @JvmField
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Confirm")
    }
}
