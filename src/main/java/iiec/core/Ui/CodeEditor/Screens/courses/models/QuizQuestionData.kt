package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

// Модель для вопроса викторины
data class QuizQuestionData(
    @w_2("id")
    val id: String,
    @w_2("text")
    val text: String,
    @w_2("type")
    val type: String,
    @w_2("options")
    val options: List<String>,
    @w_2("correct_index")
    val correctIndex: Int?,
    @w_2("correct_indices")
    val correctIndices: List<Int>?, // Для множественного выбора
    @w_2("explanation")
    val explanation: String
)
