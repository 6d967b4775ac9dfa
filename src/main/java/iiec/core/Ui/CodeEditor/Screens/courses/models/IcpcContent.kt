/*
 * Step content read from JSON with task text, starting code, a list of Test entries and an integer
 * threshold.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

data class IcpcContent(
    @field:JsonProperty("text") val text: String,
    @field:JsonProperty("initial_code") val initialCode: String,
    @field:JsonProperty("tests") val tests: List<Test>,
    @field:JsonProperty("threshold") val threshold: Int
) : Step.Content
