/*
 * One input string paired with its expected result, from JSON.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Test(
    @field:JsonProperty("input") val input: String,
    @field:JsonProperty("expected") val expected: String
)
