package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

// Модель для урока
data class LessonData(
    @w_2("lesson_id")
    val lessonId: Int,
    @w_2("title")
    val title: String,
    @w_2("steps")
    val steps: List<StepData>
)
