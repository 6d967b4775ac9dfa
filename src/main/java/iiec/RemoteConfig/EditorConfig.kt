/*
 * Holds the editor's file size limit from remote configuration; unknown JSON fields are ignored.
 */
package iiec.RemoteConfig

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

@JsonIgnoreProperties(ignoreUnknown = true)
class EditorConfig(
    val maxFileSizeBytes: Long = 1_024_000
) {
    companion object {
        /**
         * The default carries 2048000 from its JSON, not 1_024_000; the constructor value applies
         * only when the JSON leaves out the field.
         */
        val default: EditorConfig = jacksonObjectMapper().readValue(
            """
            {
              "maxFileSizeBytes": 2048000
            }
            """.trimIndent(),
            EditorConfig::class.java
        )
    }
}
