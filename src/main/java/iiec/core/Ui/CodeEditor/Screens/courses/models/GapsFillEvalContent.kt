package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class GapsFillEvalContent(
    @field:w_2("text") val text: String,
    @field:w_2("answers") val answers: List<String>,
    @field:w_2("expected") val expected: String
) : Step.Content
