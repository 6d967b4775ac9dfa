/*
 * Ad timing settings from remote configuration, with times in milliseconds; unknown JSON fields
 * are ignored.
 */
package iiec.RemoteConfig

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

@JsonIgnoreProperties(ignoreUnknown = true)
class AdsConfig(
    val enabled: Boolean = false,
    val showIntervalMs: Long = 30_000L,
    val firstShowOffsetMs: Long = 15_000L
) {
    companion object {
        /**
         * The default is parsed from inline JSON whose values match the constructor defaults.
         */
        val default: AdsConfig = jacksonObjectMapper().readValue(
            """
            {
              "enabled": false,
              "showIntervalMs": 30000,
              "firstShowOffsetMs": 15000
            }
            """.trimIndent(),
            AdsConfig::class.java
        )
    }
}
