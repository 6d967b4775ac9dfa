/*
 * Holds one paywall product id, which is blank when the JSON omits it.
 */
package iiec.core.Ui.OnBoarding.Model

class OnBordPaywallProduct(
    val id:String=""
)
