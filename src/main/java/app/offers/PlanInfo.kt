/*
 * Holds a plan's name, description and tier flags, defaulting to pro-only.
 */
package app.offers

open class PlanInfo (
    val name: String,
    val desc: String,
    val isFree: Boolean = false,
    val isPro: Boolean = true,
    val isLifetime: Boolean = false,
)
