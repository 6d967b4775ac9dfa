package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

// Модель для урока
data class LessonData(
    @JsonProperty("lesson_id")
    val lessonId: Int,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("steps")
    val steps: List<StepData>
)
