/*
 * Jackson target for one lessons.json, mapping its snake_case keys onto these fields.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TopicData(
    @JsonProperty("topic_id") val topicId: Int,
    @JsonProperty("topic_title") val topicTitle: String,
    @JsonProperty("tier") val tier: Int,
    @JsonProperty("lessons") val lessons: List<LessonData>
)
