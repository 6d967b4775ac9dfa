/*
 * Declares a single composable render method for types that draw content.
 */
package app.ui.settings

import androidx.compose.runtime.Composable

interface ContentRenderer {
    @Composable
    fun render()
}
