package iiec.RemoteConfig

import B.e_2
import r2.p_2

@p_2(ignoreUnknown = true)
class EditorConfig(
    val maxFileSizeBytes: Long = 1_024_000
) {
    companion object {
        /**
         * This JSON sets 2048000, not the constructor default of 1_024_000.
         */
        val default: EditorConfig = e_2.f().n(
            EditorConfig::class.java,
            """
            {
              "maxFileSizeBytes": 2048000
            }
            """.trimIndent()
        )
    }
}
