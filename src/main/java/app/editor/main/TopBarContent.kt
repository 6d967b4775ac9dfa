// The layout node is emitted by hand, which needs compose API that is only published for inlining.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.editor.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.editor.settings.EditorSettingsData
import ui.inspect.IconContent
import icons.MenuIcon

/**
 * Composable lambda body for the top bar: a 56dp-tall clickable Box whose click runs a remembered
 * wrapper around onOpenDrawer, with a tinted menu icon centered inside it.
 */
class TopBarContent(
    private val onOpenDrawer: () -> Unit,
    private val theme: EditorSettingsData
) : Function2<Composer, Int, Unit> {

    /**
     * The remember, changed and updater calls read slots in a fixed order, so their sequence must
     * match on every composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports no argument change and the
        // body may be skipped through the else branch.
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -896750669,
                    changed,
                    -1,
                    "iiec.core.Ui.CodeEditor.Screens.TopBar.<anonymous> (MainScreen.kt:442)"
                )
            }
            val modifier = Modifier.height(56.dp)
            // The wrapper is recreated only when onOpenDrawer is not equal to the stored one, or
            // on first composition when the slot holds Composer.Empty.
            val drawerChanged = composer.changed(onOpenDrawer)
            var openDrawerAction = composer.rememberedValue()
            if (drawerChanged || openDrawerAction === Composer.Empty) {
                openDrawerAction = OpenDrawerAction(onOpenDrawer)
                composer.updateRememberedValue(openDrawerAction)
            }
            // No interaction source or indication is given here, so clickable falls back to its
            // defaults, unlike the drawer box.
            val clickableModifier = modifier.clickable(onClick = openDrawerAction as () -> Unit)
            // Box with centered alignment around the menu icon
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(clickableModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // createNode runs on insert and useNode on recomposition; the endNode call after the
            // icon closes this node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored in a slot and applied to the node only on insert or when it
            // differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            // The padding is start 7dp, top 12dp, end 7dp and bottom 12dp, so of the box's 56dp
            // height at most 56 − 12 − 12 = 32dp is left for the icon, which FillHeight scales by
            // height. The tint color is read from the theme on each execution.
            IconContent.Image(
                MenuIcon.getMenu(),
                "Open drawer",
                Modifier.padding(
                    7.dp, 12.dp,
                    7.dp, 12.dp
                ), ContentScale.Companion.FillHeight,
                ColorFilter.Companion.tint(
                    theme.getThemeColors(composer).iconColor
                ), composer, 25008, 40
            )
            // Closes the node opened by startReusableNode, making the icon its child.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped pass still advances past this group's slots so the following groups stay
            // aligned.
            composer.skipToGroupEnd()
        }
    }
}
