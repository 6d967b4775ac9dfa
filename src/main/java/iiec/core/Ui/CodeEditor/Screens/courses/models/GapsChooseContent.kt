/*
 * Step content read from JSON that pairs text with answers held as a list of string lists.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

data class GapsChooseContent(
    @field:JsonProperty("text") val text: String,
    @field:JsonProperty("answers") val answers: List<List<String>>
) : Step.Content
