package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

// Модель для вопроса викторины
data class QuizQuestionData(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("text")
    val text: String,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("options")
    val options: List<String>,
    @JsonProperty("correct_index")
    val correctIndex: Int?,
    @JsonProperty("correct_indices")
    val correctIndices: List<Int>?, // Для множественного выбора
    @JsonProperty("explanation")
    val explanation: String
)
