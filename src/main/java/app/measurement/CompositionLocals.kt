package app.measurement

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import billing.BillingManager
import locals.LocalEditorSettings

/**
 * The locals the settings screen reads: LocalSettings is the editor settings, LocalPurchaseManager
 * the billing manager whose purchaseState gates the premium rows.
 */
object CompositionLocals {
    val LocalSettings get() = LocalEditorSettings

    val LocalPurchaseManager: ProvidableCompositionLocal<BillingManager> =
        staticCompositionLocalOf { error("CompositionLocal LocalPurchaseManager not present") }
}
