package iiec.core.Ui.CodeEditor.Screens.courses.models

import r2.H_2
import r2.w_2

data class Answer(
    @field:w_2("text") val text: String,
    @get:H_2 @field:w_2("correct") val correct: Boolean
)
