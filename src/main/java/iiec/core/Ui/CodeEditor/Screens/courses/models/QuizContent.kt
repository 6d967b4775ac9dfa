package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

// Контент шага с викториной
data class QuizContent(
    @JsonProperty("text")
    val text: String,
    @JsonProperty("answers")
    val answers: List<Answer>,
    @JsonProperty("explanation")
    val explanation: String? = null
) : Step.Content
