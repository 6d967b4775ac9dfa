/*
 * Lays out the main settings screen as a scrollable column with two groups, "Appearance" and
 * "System". A 20-unit spacer separates them and a 20.dp gap follows them. Navigation rows show the
 * current value read from settings, such as the font family name, the size as text, the theme
 * label and the scheme names. Each also passes one of the incoming Boolean states to a setter
 * object, and the caller watches those states. The screen keeps no state of its own, so every
 * shown value comes from settings at composition time.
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
import installer.spacer

@Composable
fun SettingsScreenContent(
    modifier: Modifier,
    settings: EditorSettingsData,
    appBoolean: MutableState<Boolean>,
    appBoolean1: MutableState<Boolean>,
    appreference: MutableState<Boolean>,
    codeColors: MutableState<Boolean>,
    editorColors: MutableState<Boolean>,
    apiKey: MutableState<Boolean>
) {
    // As in the editor section, the Column gets only a fresh Modifier with scrolling, and the
    // caller's modifier goes to each SettingsLayout.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Rows open nothing themselves. Each hands a MutableState<Boolean> to a setter object, and the
        // composable that owns that state decides what to show. The switch rows write through
        // setters that hold the settings object.
        SettingsLayout(
            modifier = modifier,
            title = "Appearance",
            items = listOf(
                supportingText(
                    title = "Font",
                    value = settings.font.value.familyName,
                    onClick = FontStateSetter(appBoolean, 1)
                ),
                supportingText(
                    title = "Font Size",
                    value = settings.fontSize.value.toString(),
                    onClick = FontSizeSetter(appBoolean1, 1)
                ),
                switchRow(
                    label = "Auto Save",
                    checked = settings.lineNumbers.value,
                    onSwitchChange = BooleanViewModelSetterT(
                        settings
                    )
                ),
                supportingText(
                    title = "Theme",
                    value = settings.themeMode.value.label,
                    onClick = ShowStateSetterU(appreference)
                ),
                supportingText(
                    title = "Code Color Scheme",
                    value = settings.fontFamily.value.name,
                    onClick = ShowStateSetterV(codeColors)
                ),
                supportingText(
                    title = "Editor Color Scheme",
                    value = settings.colorTheme.value.displayName,
                    onClick = ShowStateSetterW(editorColors)
                )
            )
        )

        // A 20-unit gap separates the Appearance group from the System group.
        spacer(20f, Modifier)

        // The System group has one switch and one navigation row. The switch reads autoIndent and
        // writes through BooleanViewModelSetterX. The API Key row only hands apiKey to
        // ShowStateSetter.
        SettingsLayout(
            modifier = modifier,
            title = "System",
            items = listOf(
                switchRow(
                    label = "GUI Console Popup",
                    checked = settings.autoIndent.value,
                    onSwitchChange = BooleanViewModelSetterX(settings)
                ),
                supportingText(
                    title = "API Key",
                    value = "",
                    onClick = ShowStateSetter(apiKey)
                )
            )
        )

        // A bottom gap keeps the last group off the bottom edge at the end of the scroll.
        Spacer(Modifier.height(20.dp))
    }
}
