/*
 * Describes one blank read from JSON: its id, its option strings, the index of the correct option
 * and an explanation.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Nothing here checks that correctIndex falls within options.
 */
data class BlankOption(
    @field:JsonProperty("id") val id: Int,
    @field:JsonProperty("options") val options: List<String>,
    @field:JsonProperty("correct_index") val correctIndex: Int,
    @field:JsonProperty("explanation") val explanation: String
)
