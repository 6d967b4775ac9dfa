/*
 * Plan benefit with a drawable icon; a null description is passed on as empty.
 */
package iiec.core.Ui.OnBoarding.Model

import app.offers.PlanInfo

class AdvancedBenifiet(
    name: String,
    desc: String?,
    ispro: Boolean,
    isfree: Boolean,
    val icon: Int
) : PlanInfo(name, desc ?: "", isfree, ispro)
