package app.ui2

import iiec.MainActivity

// Index 0 reads the purchase state of a MainActivity's billing manager; any other index reads a list's size.
class MainActivityLambda(
    @JvmField
    val target: Any,
    @JvmField
    val index: Int
) : () -> Any? {

    /**
     * The target's type must match the index, or the cast throws ClassCastException.
     */
    override operator fun invoke(): Any? {
        return when (this.index) {
            0 -> (this.target as MainActivity).billingManager.purchaseStateFlow
            else -> (this.target as List<*>).size
        }
    }
}
