package app.courses.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step

/**
 * Every field is snapshot state, so writes recompose whatever reads them. Draft gap answers and
 * texts are kept apart from the committed ones, and gap texts are keyed by gap index.
 */
internal class LearningScreenState {
    val selectedIndex = mutableStateOf<Int?>(null)
    val selectedIndices = mutableStateOf(setOf<Int>())

    val gapAnswers = mutableStateListOf<Step.GapsFillAnswer>()
    val gapAnswerDrafts = mutableStateListOf<Step.GapsFillAnswer>()
    val gapTexts = mutableStateMapOf<Int, String>()
    val gapDraftTexts = mutableStateMapOf<Int, String>()
    val searchQuery = mutableStateOf("")

    val isSubmitted = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val feedbackMessage = mutableStateOf<String?>(null)

    val isCorrect = mutableStateOf(false)
    val showHint = mutableStateOf(false)
    val isExpanded = mutableStateOf(false)
    val isCompleted = mutableStateOf(false)
    /**
     * Starts at scroll offset 0.
     */
    val interactionHelper = ScrollState(0)
}
