package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty as w_2

// Контент шага с викториной
data class MultiQuizContent(
    @w_2("text")
    val text: String,
    @w_2("answers")
    val answers: List<Answer>,
    @w_2("explanation")
    val explanation: String? = null
) : Step.Content
