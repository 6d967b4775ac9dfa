/*
 * LibrariesScaffold uses verticalSpacing as the gap between list rows.
 */
package app.ui.libraries

import androidx.compose.ui.unit.Dp

interface ChipSpacing {
    val horizontalSpacing: Dp
    val verticalSpacing: Dp
}
