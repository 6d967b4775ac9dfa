/*
 * Top-level metadata read from JSON: a course title and the list of tier summaries.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CoursesMetadata(
    @field:JsonProperty("course_title") val courseTitle: String,
    @field:JsonProperty("tiers") val tiers: List<CourseInfo>
)
