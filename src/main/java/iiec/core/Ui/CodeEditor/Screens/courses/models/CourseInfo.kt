package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class CourseInfo(
    @field:w_2("tier") val tier: Int,
    @field:w_2("name") val name: String,
    @field:w_2("description") val description: String
)
