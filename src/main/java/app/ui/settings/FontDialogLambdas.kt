package app.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FontDialogLambdas {
    val fontDialogLambda: @Composable () -> Unit = { FontDialogTitle() }
    /**
     * The RowScope receiver fits slots that expect RowScope content lambdas.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Confirm")
    }
}
