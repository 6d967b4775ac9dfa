/*
 * Step content read from JSON with text, a flat list of answer strings and one expected string.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

data class GapsFillEvalContent(
    @field:JsonProperty("text") val text: String,
    @field:JsonProperty("answers") val answers: List<String>,
    @field:JsonProperty("expected") val expected: String
) : Step.Content
