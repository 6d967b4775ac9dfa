/*
 * Holds the Compose snapshot state of a learning screen: the selection, gap-fill answers with
 * separate draft copies, search text, result flags and a scroll position. A write to any field
 * recomposes the composables that read it. @JvmField exposes each one as a plain field with no
 * getter.
 */
package app.courses.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step

class LearningScreenState {
    /**
     * Null means nothing is selected, while selectedIndices holds multi-choice picks.
     */
    @JvmField val selectedIndex = mutableStateOf<Int?>(null)
    @JvmField val selectedIndices = mutableStateOf(setOf<Int>())

    @JvmField val gapAnswers = mutableStateListOf<Step.GapsFillAnswer>()
    @JvmField val gapAnswerDrafts = mutableStateListOf<Step.GapsFillAnswer>()
    @JvmField val gapTexts = mutableStateMapOf<Int, String>()
    @JvmField val gapDraftTexts = mutableStateMapOf<Int, String>()
    @JvmField val searchQuery = mutableStateOf("")

    @JvmField val isSubmitted = mutableStateOf(false)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    @JvmField val feedbackMessage = mutableStateOf<String?>(null)

    @JvmField val isCorrect = mutableStateOf(false)
    @JvmField val showHint = mutableStateOf(false)
    @JvmField val isExpanded = mutableStateOf(false)
    @JvmField val isCompleted = mutableStateOf(false)
    @JvmField val isRunning = mutableStateOf(false)
    /**
     * The scroll state is created with this object instead of being remembered, so its offset
     * starts at 0 and lasts as long as this state does.
     */
    @JvmField val interactionHelper = ScrollState(0)
}
