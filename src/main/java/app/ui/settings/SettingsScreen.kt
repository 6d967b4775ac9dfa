package app.ui.settings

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
import app.common.CloseDialogAction
import app.drawer.SecondRowItem
import app.drawer.SecondRowItemLayout
import app.editor.settings.EditorFont
import billing.PurchaseState
import app.ui.settings.ShowStateClearer
import app.editor.main.StateResetAction
import app.text.StringUtils
import app.ui2.SizeConstants
import app.measurement.CompositionLocals

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onGetPremiumClick: () -> Unit,
) {
    // Index into tabs: 0 Appearance, 1 Editor, 2 About. It drives both the tab highlight and the
    // animated page.
    val selectedTab = remember { mutableStateOf(0) }
    val showPremiumDialog = remember { mutableStateOf(false) }
    val showFontFamilyDialog = remember { mutableStateOf(false) }
    val showColorSchemeDialog = remember { mutableStateOf(false) }
    val showThemeDialog = remember { mutableStateOf(false) }
    val showFontDialog = remember { mutableStateOf(false) }
    val showSpecialCharsDialog = remember { mutableStateOf(false) }
    val showCodeColorsDialog = remember { mutableStateOf(false) }
    // The About page's tap counter and last tap time live here, so they survive recomposition of
    // that page.
    val aboutTapCount = remember { mutableStateOf(0) }
    val lastTapTime = remember { mutableStateOf(0L) }

    val settings = CompositionLocals.LocalSettings.current
    val purchaseManager = CompositionLocals.LocalPurchaseManager.current
    val context = LocalContext.current

    // Starts as Loading until the purchase flow emits, so isPremium takes Loading's value on the
    // first frames.
    val purchaseState by purchaseManager.purchaseState().collectAsState(
        initial = PurchaseState.Loading
    )

    val isPremium = purchaseState.isPremium

    // Rebuilt on every recomposition. This is harmless because each tab only holds the remembered
    // flags above. List order must match selectedTab's indices.
    val tabs = listOf(
        SecondRowItem(
            title = "Appearance",
            iconRes = R.drawable.ic_style,
            selectedCallback = ResetStateCallback(selectedTab),
            content = SettingsScreenContent(
                settings,
                showFontFamilyDialog,
                showFontDialog,
                showThemeDialog,
                showCodeColorsDialog,
                showColorSchemeDialog
            )
        ),
        SecondRowItem(
            title = "Editor",
            iconRes = R.drawable.ic_edit,
            selectedCallback = DismissDialogOnSelect(selectedTab),
            content = EditorSettingsContent(
                settings,
                isPremium,
                onGetPremiumClick,
                showSpecialCharsDialog
            )
        ),
        SecondRowItem(
            title = "About",
            iconRes = R.drawable.ic_info,
            selectedCallback = SelectSecondTabAction(selectedTab),
            content = SettingsScreenContent2(
                settings,
                context,
                lastTapTime,
                aboutTapCount,
                showPremiumDialog
            )
        )
    )
    // Each dialog is composed only while its flag is true. The shown select handlers set the flag
    // back to false to close it.
    if (showPremiumDialog.value) {
        BasicAlertDialog(
            onDismissRequest = CloseDialogAction(showPremiumDialog),
            content = SettingsLambdas.secondContent,
        )
    }

    if (showCodeColorsDialog.value) {
        CodeColorsDialog(
            dismissCallback = StateResetAction(showCodeColorsDialog),
            onApplyColors = IntegerStateResetHandler(
                settings,
                showCodeColorsDialog
            ),
            currentColors = showCodeColorsDialog.value,
        )
    }

    if (showFontDialog.value) {
        FontDialog(
            onDismissRequest = ShowStateClearer(showFontDialog),
            onFontSelected = FontSelectHandler(
                settings,
                showFontDialog
            ),
            currentFont = showFontDialog.value
        )
    }

    if (showThemeDialog.value) {
        ThemeDialog(
            onDismissRequest = HideThemeDialogAction(showThemeDialog),
            onThemeSelected = ThemeSelectHandler(
                settings,
                showThemeDialog
            ),
            currentTheme = showThemeDialog.value
        )
    }

    // Sorted by styleId, so the dialog's order does not follow the order written here.
    if (showFontFamilyDialog.value) {
        FontFamilyDialog(
            fontList = listOf(
                EditorFont.JetBrainsMono.instance,
                EditorFont.FiraCode.instance,
                EditorFont.DejaVuSansMono.instance,
                EditorFont.MonaspaceNeon.instance,
                EditorFont.MonaspaceArgon.instance,
                EditorFont.MonaspaceXenon.instance,
                EditorFont.MonaspaceRadon.instance,
                EditorFont.MonaspaceKrypton.instance,
                EditorFont.SystemMonospace.instance,
                EditorFont.SystemSansSerif.instance,
                EditorFont.SystemSerif.instance,
            ).sortedWith { o1, o2 ->
                StringUtils.compareNullable(
                    o1.styleId,
                    o2.styleId
                )
            },
            onDismiss = HideFontFamilyDialogAction(showFontFamilyDialog),
            onFontSelect = OptionSelectHandler(
                settings,
                showFontFamilyDialog,
            ),
            currentFontStyleId = showFontFamilyDialog.value,
        )
    }

    if (showColorSchemeDialog.value) {
        ColorSchemeDialog(
            onDismissRequest = DismissDialogAction(showColorSchemeDialog),
            onSchemeSelected = FontSizeSelectedHandler(
                settings,
                showColorSchemeDialog
            ),
            currentScheme = showColorSchemeDialog.value
        )
    }

    if (showSpecialCharsDialog.value) {
        SpecialCharsDialog(
            onDismiss = HideDialogAction(showSpecialCharsDialog),
            onSave = ListChangeHandler(
                settings,
                showSpecialCharsDialog
            ),
            currentSpecialChars = showSpecialCharsDialog.value,
        )
    }

    // The background reads the current theme colors on every recomposition.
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

        // Re-animates whenever selectedTab.value changes.
        AnimatedContent(
            targetState = selectedTab.value,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) { targetIndex ->
            SettingsPageContent(tabs)
        }
    }

}

/**
 * One equally weighted cell per tab. A selectedIndex outside 0 until tabs.size highlights no tab.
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
        // Each tab's selected flag is written during composition, so at most one tab is marked
        // before it is laid out.
        tabs.forEachIndexed { index, tab ->
            tab.selected = index == selectedIndex

            // weight(1f) on every cell splits the width evenly. For example, three tabs get a
            // third each.
            SecondRowItemLayout(Modifier.weight(1f), tab)
        }
    }
}
