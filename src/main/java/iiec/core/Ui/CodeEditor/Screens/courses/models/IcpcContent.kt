package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class IcpcContent(
    @field:w_2("text") val text: String,
    @field:w_2("initial_code") val initialCode: String,
    @field:w_2("tests") val tests: List<Test>,
    @field:w_2("threshold") val threshold: Int
) : Step.Content
