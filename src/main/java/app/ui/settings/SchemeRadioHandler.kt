/*
 * Radio-button version of the row handler with the same steps: pass the stored scheme, then call
 * onApply.
 */
package app.ui.settings

import editor.theme.ColorScheme

class SchemeRadioHandler(
    private val onSchemeClick: (ColorScheme) -> Unit,
    private val scheme: ColorScheme,
    private val onApply: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSchemeClick(scheme)
        onApply()
    }
}
