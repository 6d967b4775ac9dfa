/*
 * Plain holder for a paywall's layout name, texts and product list.
 */
package iiec.core.Ui.OnBoarding.Model

class OnBoardPaywallConfig(
    val layout:String="short",
    val title:String="",
    val subtitle:String="",
    val products:List<OnBordPaywallProduct> = emptyList()
)
