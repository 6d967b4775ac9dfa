package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Snake_case JSON keys from each lessons.json map onto these fields.
 */
data class TopicData(
    @w_2("topic_id") val topicId: Int,
    @w_2("topic_title") val topicTitle: String,
    @w_2("tier") val tier: Int,
    @w_2("lessons") val lessons: List<LessonData>
)
