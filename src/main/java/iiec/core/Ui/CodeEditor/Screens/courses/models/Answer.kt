package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonValue as H_2
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class Answer(
    @field:w_2("text") val text: String,
    @get:H_2(false) @field:w_2("correct") val correct: Boolean
)
