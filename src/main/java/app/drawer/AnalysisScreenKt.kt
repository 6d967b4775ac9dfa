/*
 * Shows the analysis panel: editor diagnostics when the purchase state unlocks premium features,
 * and an upgrade prompt otherwise. AnalysisScreen reads diagnostics from EditorStateHolder and
 * collects the purchase flow from LocalPurchaseState. It turns each diagnostic into an ErrorItem
 * with its message and a one-based line number, then passes the list to ErrorsSubScreen.
 * PremiumRequiredScreen shows an icon and a styled sentence that calls the upgrade callback when
 * tapped.
 */
@file:JvmName("AnalysisScreenKt")

package app.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import billing.PurchaseState
import editorstate.EditorStateHolder
import locals.LocalPurchaseState
import editor.theme.AppTheme
import theme.CompositionLocals
import installer.SpacerHelper.VerticalSpace as SpacerHelper

@Composable
fun AnalysisScreen(
    onGetPremiumClick: () -> Unit,
) {
    // Only the premium branch reads this state's value, so that branch is what recomposes when
    // diagnostics change.
    val diagnostics = EditorStateHolder.diagnosticsState
    val activeTabState = EditorStateHolder.activeTabState.value
    val colors = CompositionLocals.LocalAppTheme.current.colors()
    val container = LocalPurchaseState.current
    // Until the flow emits, the state is Loading, which falls to the else branch, so the upgrade
    // prompt shows first.
    val subscriptionState by container.flow
        .collectAsState(initial = PurchaseState.Loading)

    // Main container
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Check Premium Status
        when (subscriptionState) {
            is PurchaseState.Subscribed,
            is PurchaseState.OfflineFeaturesPurchased -> {
                // Reading the value here subscribes this composition to new diagnostic lists.
                val diagnosticItems = diagnostics.value
                // Keyed on the list instance, so the mapping reruns only when a different list
                // arrives.
                val list = remember(diagnosticItems) {
                    // A null list becomes empty, so ErrorsSubScreen gets no items.
                    diagnosticItems.orEmpty().map {
                        ErrorItem(
                            text = it.message,
                            line = it.range.start.getOneBasedLine(),

                            )
                    }
                }
                ErrorsSubScreen(errorItems = list)
            }

            else -> {
                // Any state other than Subscribed or OfflineFeaturesPurchased ends here, Loading
                // included.
                PremiumRequiredScreen(
                    onGetPremiumClick = onGetPremiumClick,
                    colors = colors,
                )
            }
        }
    }
}

@Composable
fun PremiumRequiredScreen(
    onGetPremiumClick: () -> Unit,
    colors: AppTheme,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.surface)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Leaves a fixed 40-unit gap above the icon.
        SpacerHelper(height = 40, modifier = Modifier)

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.premium1),
            contentDescription = "Premium",
            modifier = Modifier.size(64.dp),
            tint = colors.surface
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Only the closing "premium plan" span is semibold; the rest uses the Text's own weight.
        val premiumButtonText = buildAnnotatedString {
            append("Realtime code analysis and error detection are available with ")

            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append("premium plan")
            }
        }

        // The whole sentence is the tap target for onGetPremiumClick.
        Text(
            text = premiumButtonText,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable(
                    onClick = onGetPremiumClick
                ),
            color = colors.onBackground,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}

private fun com.welrelio.lsp.langserver.models.Position.getOneBasedLine() = line + 1
