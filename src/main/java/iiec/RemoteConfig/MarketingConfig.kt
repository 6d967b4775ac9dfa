package iiec.RemoteConfig

import B.e_2
import r2.p_2

@p_2(ignoreUnknown = true)
class MarketingConfig (
    val review : ReviewConfig = ReviewConfig()
) {
    companion object {
        /**
         * Review keys are snake_case, matching ReviewConfig's property names; values equal its
         * defaults.
         */
        val default: MarketingConfig = e_2.f().n(
            MarketingConfig::class.java,
            """
            {
              "review": {
                "min_runs": 5,
                "launch_time": 10000
              }
            }
            """.trimIndent()
        )
    }
}
