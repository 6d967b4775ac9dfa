/*
 * Row-scoped button content that shows the fixed label "Save".
 */
package app.ui.shortcuts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val SaveButtonContent: @Composable RowScope.() -> Unit = {
    Text("Save")
}
