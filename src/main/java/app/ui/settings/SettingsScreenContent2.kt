/*
 * Draws the scrollable About settings section and, only while isWordWrap is true, an Early Access
 * section. The version row's tap handler shares the tap-count and early-access states from the
 * constructor. The licenses row writes to licensesState through a remembered action. Both sections
 * are laid out by SettingsLayout with the caller's modifier.
 */
package app.ui.settings

import actions.MutableStateAction
import actions.SettingsToggleAction
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.editor.settings.EditorSettingsData

/**
 * The states are owned by the caller, so these actions write values the caller can observe.
 */
class SettingsScreenContent2(
    val settings: EditorSettingsData,
    val context: Context,
    val tapCountState: MutableState<Long>,
    val earlyAccessState: MutableState<Int>,
    val licensesState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The caller's modifier goes to each SettingsLayout, not to this Column. The Column only
        // scrolls vertically.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Info section
            val packageInfo = LocalContext.current.packageManager.getPackageInfo(
                LocalContext.current.packageName,
                0,
            )
            // The non-null assertion throws if the package record has no version name.
            val versionName = packageInfo.versionName!!
            // The handler is rebuilt only when settings or context changes. A new tapCountState or
            // earlyAccessState alone does not replace it.
            val versionTapHandler = remember(settings, context) {
                EarlyAccessToggleHandler(settings, context, tapCountState, earlyAccessState)
            }
            val aboutList = listOf(
                SettingsTextSubItem(
                    "Version", versionName, versionTapHandler),
                SettingsTextSubItem(
                    "Open Source Licenses", "", remember { MutableStateAction(licensesState, 1) })
            )
            SettingsLayout(
                modifier = modifier,
                title = "About",
                items = aboutList
            )

            // Early Access section
            if (settings.isWordWrap.value) {
                Spacer(Modifier.height(20.dp))
                // The branch is entered only after isWordWrap (early access, as SettingsFlow reads it)
                // is true, so this reads the same flag again.
                val enabled = settings.isWordWrap.value
                // The toggle action is rebuilt only when the settings object changes.
                val toggleHandler = remember(settings) {
                    SettingsToggleAction(
                        settings,
                        1
                    )
                }
                val data = listOf(
                    SettingsSwitchSubItem("Early Access", toggleHandler, enabled)
                )
                SettingsLayout(modifier, "Early Access", data)
                // A 20 dp gap sits both before and after the section. While isWordWrap is false,
                // neither gap is drawn.
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
