/*
 * Summary of one tier read from JSON, holding the same tier, name and description as Course but no
 * topics.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CourseInfo(
    @field:JsonProperty("tier") val tier: Int,
    @field:JsonProperty("name") val name: String,
    @field:JsonProperty("description") val description: String
)
