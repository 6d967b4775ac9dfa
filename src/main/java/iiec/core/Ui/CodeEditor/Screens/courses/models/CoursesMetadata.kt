package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class CoursesMetadata(
    @field:w_2("course_title") val courseTitle: String,
    @field:w_2("tiers") val tiers: List<CourseInfo>
)
