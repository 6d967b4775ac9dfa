package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class BlankOption(
    @field:w_2("id") val id: Int,
    @field:w_2("options") val options: List<String>,
    @field:w_2("correct_index") val correctIndex: Int,
    @field:w_2("explanation") val explanation: String
)
