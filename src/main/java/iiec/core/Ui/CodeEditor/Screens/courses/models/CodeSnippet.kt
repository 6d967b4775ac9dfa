package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class CodeSnippet(
    @field:w_2("language") val language: String,
    @field:w_2("snippet") val snippet: String,
    @field:w_2("output") val output: String?
)
