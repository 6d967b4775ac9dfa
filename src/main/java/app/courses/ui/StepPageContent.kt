/*
 * Builds one pager page from the step at that page index and its matching LearningScreenState.
 * Both lists are indexed by the same page number, so they must have the same length and order, and
 * a page past either end throws. Each piece of the step's state is read here and passed down to
 * LessonCard, along with handler objects that wrap the state, the view model and the coroutine
 * scope.
 */
package app.courses.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import editor.theme.AppTheme
import kotlinx.coroutines.CoroutineScope

internal class StepPageContent(
    private val steps: List<Step>,
    private val stepStates: List<LearningScreenState>,
    private val theme: AppTheme,
    private val viewModel: CourseLearningViewModel,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(p1: androidx.compose.foundation.pager.PagerScope, page: Int) {
        val step = steps[page]
        val stepState = stepStates[page]
        val inspectHelper = stepState.interactionHelper
        
        // The scroll state comes from the step's own state, so each page keeps its scroll position
        // while the pager moves between pages.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(inspectHelper)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val hint = explanationOf(step)
            // The explanation is looked up on every recomposition but passed on only while
            // showHint is true. Otherwise LessonCard receives null.
            val hintToShow = if (stepState.showHint.value) hint else null
            
            LessonCard(
                step,
                theme,
                stepState.selectedIndex.value,
                SelectIndexLambda(stepState) as (Int) -> Unit,
                stepState.selectedIndices.value,
                ToggleSelectionLambda(stepState) as (Int) -> Unit,
                stepState.gapAnswers,
                stepState.gapAnswerDrafts,
                stepState.gapTexts,
                stepState.gapDraftTexts,
                stepState.searchQuery.value,
                QueryChangeHandler(stepState),
                IcpcSubmitLambda(viewModel, scope, stepState, step) as () -> Unit,
                stepState.isSubmitted.value,
                stepState.errorMessage.value,
                stepState.feedbackMessage.value,
                hintToShow,
                stepState.isExpanded.value,
                stepState.isCompleted.value
            )
        }
    }
}
