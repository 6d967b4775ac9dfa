/*
 * Renders the fixed "OK" label used as button content inside a row.
 */
package editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.OkButtonContent() {
    Text("OK")
}
