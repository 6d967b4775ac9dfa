package app.courses.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CheckAnswerAction(
    private val hapticsEnabled: Boolean,
    private val haptic: HapticFeedback,
    private val onAlreadyChecked: () -> Job,
    private val stepState: LearningScreenState,
    private val launchAsync: Boolean,
    private val scope: CoroutineScope,
    private val viewModel: CourseLearningViewModel,
    private val step: Step,
    private val onCorrect: () -> Job,
    private val onWrong: () -> Job
) : () -> Unit {
    /**
     * The checks run in a fixed order: the haptics flag, the already-correct state, the async
     * launch, then a local evaluation. The haptic feedback goes on to the checks; each later
     * branch returns before the ones after it run.
     */
    override fun invoke() {
        if (hapticsEnabled) {
            haptic.performHapticFeedback(HapticFeedbackType.Confirm)
        }

        // A step already marked correct is not graded again.
        if (stepState.isCorrect.value) {
            onAlreadyChecked()
            return
        }

        if (launchAsync) {
            // The async path hands grading to CheckAnswerEffect in scope and returns at once.
            scope.launch {
                CheckAnswerEffect(
                    state = stepState,
                    step = step,
                    viewModel = viewModel,
                    onCorrect = onCorrect,
                    onWrong = onWrong
                )
            }
            return
        }

        val selectedAnswer = stepState.selectedIndex.value
        val selectedAnswers = stepState.selectedIndices.value
        val gapFillAnswers = stepState.gapTexts
        
        // A quiz with no selection is wrong. Step types other than the two quiz kinds and the
        // inline gap fill always count as correct here.
        val isCorrect = when (val currentStep = step) {
            is Step.QuizQuestion -> selectedAnswer != null && currentStep.content.answers[selectedAnswer].correct
            is Step.MultiQuizQuestion -> {
                val correctCount = currentStep.content.answers.count { it.correct }
                // The selection must match exactly. With answers [right, wrong, right], the
                // selection {0, 2} passes, {0} fails on the count, and {0, 1} fails on the wrong
                // index.
                selectedAnswers.size == correctCount &&
                    selectedAnswers.all { idx -> currentStep.content.answers[idx].correct }
            }
            is Step.GapFillEvalQuestion -> true
            is Step.GapsFillEvalQuestion -> true
            is Step.GapFillInlineQuestion -> currentStep.blanks.all { blank ->
                gapFillAnswers[blank.id] == blank.options[blank.correctIndex]
            }
            is Step.GapsChooseQuestion -> true
            is Step.GapsFillSimpleQuestion -> true
            is Step.TextLesson -> true
            is Step.IcpcQuestion -> true
        }

        if (isCorrect) onCorrect() else onWrong()
    }
}

/**
 * Grades a step by running its code: a coding task against its tests, a gap fill against its
 * expected output; other steps pass. The message and output go to the step's state before onCorrect
 * or onWrong runs.
 */
internal suspend fun CheckAnswerEffect(
    state: LearningScreenState,
    step: Step,
    viewModel: CourseLearningViewModel,
    onCorrect: () -> Job,
    onWrong: () -> Job
) {
    val result = when (step) {
        is Step.IcpcQuestion -> viewModel.checkIcpcQuestion(step, state.searchQuery.value)
        is Step.GapFillEvalQuestion ->
            viewModel.checkGapFillQuestion(step, state.gapDraftTexts.mapKeys { it.key.toString() })
        else -> CourseViewModel.CheckResult(true)
    }
    state.errorMessage.value = result.message
    state.feedbackMessage.value = result.output
    if (result.passed) onCorrect() else onWrong()
}
