/*
 * Supplies row-scoped composable content that always renders the fixed label "Cancel", for use as
 * a button's content.
 */
package app.libs.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class CancelButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Cancel")
    }

}
