/*
 * Builds the settings screen: a three-tab row above an animated page area, plus several dialogs
 * that are each composed only while their own boolean state is true. All UI state is remembered
 * locally. Page content receives the dialog flags so its controls can raise a dialog, and each
 * dialog's dismiss and selection handlers receive the same flag to close it. Settings and the
 * purchase manager come from composition locals, and premium status is derived from the collected
 * purchase state. SettingsTabOptions draws the tab row and marks the tab whose index matches
 * selectedTab.
 */
package app.ui.settings

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.R
import app.drawer.SecondRowItem
import app.drawer.SecondRowItemLayout
import app.editor.settings.EditorFont
import billing.PurchaseState
import app.ui.settings.ShowStateClearer
import app.ui2.SizeConstants
import app.measurement.CompositionLocals
import ui.dialogs.NameDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onGetPremiumClick: () -> Unit,
) {
    // Index into tabs, where 0 is Appearance, 1 is Editor and 2 is About. The tab row,
    // AnimatedContent and every tab's onSelected callback all share this state.
    val selectedTab = remember { mutableStateOf(0) }
    val showPremiumDialog = remember { mutableStateOf(false) }
    val showFontFamilyDialog = remember { mutableStateOf(false) }
    val showColorSchemeDialog = remember { mutableStateOf(false) }
    val showThemeDialog = remember { mutableStateOf(false) }
    val showFontDialog = remember { mutableStateOf(false) }
    val showSpecialCharsDialog = remember { mutableStateOf(false) }
    val showCodeColorsDialog = remember { mutableStateOf(false) }
    val showApiKeyDialog = remember { mutableStateOf(false) }
    // This and lastTapTime go only to the About page, and remember keeps their values across
    // recompositions.
    val aboutTapCount = remember { mutableStateOf(0) }
    val lastTapTime = remember { mutableStateOf(0L) }

    val settings = CompositionLocals.LocalSettings.current
    val purchaseManager = CompositionLocals.LocalPurchaseManager.current
    val context = LocalContext.current

    // The state starts as Loading, so isPremium reflects Loading until the purchase flow first
    // emits.
    val purchaseState by purchaseManager.purchaseState.collectAsState(
        initial = PurchaseState.Loading
    )

    val isPremium = purchaseState.isPremium()

    // This list is rebuilt on every recomposition, and its order fixes each tab's index.
    // Appearance receives six dialog flags, Editor receives the special-characters flag, and About
    // receives the premium flag and tap state.
    val tabs = listOf(
        SecondRowItem(
            title = "Appearance",
            icon = R.drawable.ic_style,
            onSelected = ResetStateCallback(selectedTab),
            screen = { SettingsScreenContent(it,
                settings,
                showFontFamilyDialog,
                showFontDialog,
                showThemeDialog,
                showCodeColorsDialog,
                showColorSchemeDialog,
                showApiKeyDialog
            ) }
        ),
        SecondRowItem(
            title = "Editor",
            icon = R.drawable.ic_edit,
            onSelected = DismissDialogOnSelect(selectedTab),
            screen = { EditorSettingsContent(it,
                settings,
                isPremium,
                onGetPremiumClick,
                showSpecialCharsDialog
            ) }
        ),
        SecondRowItem(
            title = "About",
            icon = R.drawable.ic_info,
            onSelected = SelectSecondTabAction(selectedTab),
            screen = SettingsScreenContent2(
                settings,
                context,
                lastTapTime,
                aboutTapCount,
                showPremiumDialog
            )::invoke
        )
    )
    // Inside each of these branches the flag is true, so values such as enabled, show or visible
    // passed from it are true when read here.
    if (showPremiumDialog.value) {
        BasicAlertDialog(
            onDismissRequest = HideDialogAction(showPremiumDialog),
            content = SettingsHeaderContent.content,
        )
    }

    if (showCodeColorsDialog.value) {
        CodeColorsDialog(
            onDismissRequest = ShowStateClearerZ(showCodeColorsDialog),
            onColorSchemeSelected = { IntegerStateResetHandler(
                settings,
                showCodeColorsDialog
            ).invoke(it.id) },
            enabled = showCodeColorsDialog.value,
        )
    }

    if (showFontDialog.value) {
        FontDialog(
            onDismissRequest = ShowStateClearer(showFontDialog),
            onFontSelected = IntegerStateResetHandlerY(
                settings,
                showFontDialog
            ),
            show = showFontDialog.value
        )
    }

    if (showThemeDialog.value) {
        ThemeDialog(
            onDismissRequest = ShowStateClearerZ(showThemeDialog),
            onColorSchemeSelected = { IntegerStateResetHandlerL(
                settings,
                showThemeDialog
            ).invoke(it.index) },
            visible = showThemeDialog.value
        )
    }

    if (showFontFamilyDialog.value) {
        // The options are sorted ascending by styleId through compareValues, so the dialog shows
        // them in styleId order rather than in the order written here.
        FontFamilyDialog(
            fontOptions = listOf(
                EditorFont.JetBrainsMono,
                EditorFont.FiraCode,
                EditorFont.DejaVuSansMono,
                EditorFont.MonaspaceNeon,
                EditorFont.MonaspaceArgon,
                EditorFont.MonaspaceXenon,
                EditorFont.MonaspaceRadon,
                EditorFont.MonaspaceKrypton,
                EditorFont.SystemMonospace,
                EditorFont.SystemSansSerif,
                EditorFont.SystemSerif,
            ).sortedWith { o1, o2 ->
                compareValues(
                    o1.styleId,
                    o2.styleId
                )
            },
            onDismissRequest = ShowStateClearerZ(showFontFamilyDialog),
            onFontSelected = OptionSelectHandler(
                settings,
                showFontFamilyDialog,
            ),
            visible = showFontFamilyDialog.value,
        )
    }

    if (showColorSchemeDialog.value) {
        ColorSchemeDialog(
            onDismissRequest = DismissDialogAction(showColorSchemeDialog),
            onColorSchemeSelected = FontSizeSelectedHandler(
                settings,
                showColorSchemeDialog
            ),
            enabled = showColorSchemeDialog.value
        )
    }

    if (showSpecialCharsDialog.value) {
        SpecialCharsDialog(
            onDismissRequest = HideDialogAction(showSpecialCharsDialog),
            onSpecialCharsSelected = ListChangeHandler(
                settings,
                showSpecialCharsDialog
            ),
            show = showSpecialCharsDialog.value,
        )
    }

    // The companion's key, stored where PrefsSigner reads it for the chat requests.
    if (showApiKeyDialog.value) {
        // Preferences are read on each recomposition while the dialog is open. orEmpty turns a
        // missing stored value into empty text for the field.
        val keys = context.getSharedPreferences("keys_prefs", Context.MODE_PRIVATE)
        // onConfirm writes the entered text under the same preference key with apply, which saves
        // in the background. It then clears the flag to close the dialog.
        NameDialog(
            title = "API Key",
            initialValue = keys.getString("pref_key_sign_key", "").orEmpty(),
            label = "API Key",
            icon = R.drawable.ic_robot,
            confirmText = "Confirm",
            onConfirm = { keys.edit().putString("pref_key_sign_key", it).apply(); showApiKeyDialog.value = false },
            onDismiss = HideDialogAction(showApiKeyDialog)
        )
    }

    // Fills the screen with the theme background, then stacks the tab row, a fixed 36dp gap and
    // the page area.
    Column(
        modifier = Modifier.fillMaxSize().background(
            color = settings.getThemeColors().background
        )
    ) {
        SettingsTabOptions(
            tabs = tabs,
            selectedIndex = selectedTab.value
        )

        Spacer(modifier = Modifier.height(36.dp))

        // When selectedTab changes, AnimatedContent may briefly compose both the old and the new
        // index. Each page is rendered by SettingsPageContent looking up targetIndex in tabs.
        AnimatedContent(
            targetState = selectedTab.value,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) { targetIndex ->
            SettingsPageContent(tabs).invoke(this, targetIndex)
        }
    }

}

/**
 * Draws the tab row at thumbSize height on the secondary background, giving each tab an equal
 * share of the width.
 */
@Composable
fun SettingsTabOptions(
    tabs: List<SecondRowItem>,
    selectedIndex: Int,
) {
    val modifier1 = Modifier
    val colorScheme = CompositionLocals.LocalSettings.current.getThemeColors()

    Row(
        modifier = modifier1
            .fillMaxWidth()
            .height(SizeConstants.thumbSize)
            .background(color = colorScheme.secondaryBackground),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sets selected on the shared SecondRowItem objects during composition, so exactly the tab
        // at selectedIndex is marked before it is laid out. With selectedIndex 1, only Editor is
        // marked. weight(1f) on every tab splits the width evenly.
        tabs.forEachIndexed { index, tab ->
            tab.selected = index == selectedIndex

            SecondRowItemLayout(Modifier.weight(1f), tab)
        }
    }
}
