/*
 * Click callback with no arguments that passes its stored scheme to onSchemeClick, then runs
 * onApply.
 */
package app.ui.settings

import editor.theme.ColorScheme

class SchemeClickHandler(
    private val onSchemeClick: (ColorScheme) -> Unit,
    private val scheme: ColorScheme,
    private val onApply: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSchemeClick(scheme)
        onApply()
    }
}
