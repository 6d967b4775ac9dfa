/*
 * Holds marketing settings from remote configuration, made up of a ReviewConfig.
 */
package iiec.RemoteConfig

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

@JsonIgnoreProperties(ignoreUnknown = true)
class MarketingConfig (
    val review : ReviewConfig = ReviewConfig()
) {
    companion object {
        /**
         * The default is parsed from JSON whose snake_case keys match ReviewConfig's parameter
         * names; its values equal that class's own defaults.
         */
        val default: MarketingConfig = jacksonObjectMapper().readValue(
            """
            {
              "review": {
                "min_runs": 5,
                "launch_time": 10000
              }
            }
            """.trimIndent(),
            MarketingConfig::class.java
        )
    }
}
