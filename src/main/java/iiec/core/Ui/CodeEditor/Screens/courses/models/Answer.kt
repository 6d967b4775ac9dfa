/*
 * Jackson reads one answer choice from the JSON keys text and correct; JsonValue(false) turns off
 * single-value serialization, so correct stays an ordinary property.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonProperty

data class Answer(
    @field:JsonProperty("text") val text: String,
    @get:JsonValue(false) @field:JsonProperty("correct") val correct: Boolean
)
