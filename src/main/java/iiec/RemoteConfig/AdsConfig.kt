package iiec.RemoteConfig

import B.e_2
import r2.p_2

@p_2(ignoreUnknown = true)
class AdsConfig(
    val enabled: Boolean = false,
    val showIntervalMs: Long = 30_000L,
    val firstShowOffsetMs: Long = 15_000L
) {
    companion object {
        /**
         * Built from JSON matching the constructor defaults: ads off, 30000 ms interval, 15000 ms
         * first offset.
         */
        val default: AdsConfig = e_2.f().n(
            AdsConfig::class.java,
            """
            {
              "enabled": false,
              "showIntervalMs": 30000,
              "firstShowOffsetMs": 15000
            }
            """.trimIndent()
        )
    }
}
