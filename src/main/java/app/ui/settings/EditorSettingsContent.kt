/*
 * Builds the scrollable editor section: one "Editor" group with a navigation row and four switch
 * rows, then a spacer, the shortcuts box and a bottom gap. Each switch takes its checked value
 * from a field of settings and writes back through a setter object that holds the same settings.
 * The row redraws once that field changes. The "Special Keys" row only hands appBoolean to
 * ShowStateSetter; the owner of that state decides what appears.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.settings.EditorSettingsData
import app.ui.shortcuts.ShortcutsBox
import installer.spacer

@Composable
fun EditorSettingsContent(
    modifier: Modifier,
    settings: EditorSettingsData,
    isSignatureHelpLocked: Boolean,
    onSpecialKeysClick: () -> Unit,
    appBoolean: MutableState<Boolean>
) {
    // The Column gets a fresh Modifier that only adds vertical scrolling. The modifier parameter
    // goes to SettingsLayout and ShortcutsBox instead.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The "Signature Help" row is locked when isSignatureHelpLocked is false, because the flag
        // is negated. While the row is locked, a tap calls onSpecialKeysClick instead of toggling
        // the switch.
        SettingsLayout(
            modifier = modifier,
            title = "Editor",
            items = listOf(
                supportingText(
                    title = "Special Keys",
                    value = "",
                    onClick = ShowStateSetter(appBoolean)
                ),

                switchRow(
                    label = "Word Wrap",
                    checked = settings.highlightLine.value,
                    onSwitchChange = BooleanViewModelSetter(settings)
                ),

                switchRow(
                    label = "Tab Inserts Spaces",
                    checked = settings.showWhitespace.value,
                    onSwitchChange = BooleanViewModelSetterO(settings)
                ),

                switchRow(
                    label = "Volume code navigation",
                    checked = settings.autoClose.value,
                    onSwitchChange = BooleanViewModelSetterP(settings)
                ),

                switchRow(
                    label = "Signature Help",
                    checked = settings.wordWrap.value,
                    onSwitchChange = SignatureHelpSetter(settings, 1),
                    isLocked = !isSignatureHelpLocked,
                    onLockedClick = onSpecialKeysClick
                )
            )
        )

        // A 20-unit gap separates the settings group from the shortcuts box.
        spacer(20f, Modifier)

        ShortcutsBox(modifier = modifier)

        // A 20.dp gap at the bottom keeps the shortcuts box off the bottom edge when scrolled to
        // the end.
        Spacer(Modifier.height(20.dp))
    }
}
