/*
 * Holds a code sample with its language and an output that may be null.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CodeSnippet(
    @field:JsonProperty("language") val language: String,
    @field:JsonProperty("snippet") val snippet: String,
    @field:JsonProperty("output") val output: String?
)
