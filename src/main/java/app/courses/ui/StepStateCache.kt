/*
 * Builds one LearningScreenState for each step of a lesson and keeps that list. Later calls return
 * the same objects until the topic, the lesson or the step count changes, and each rebuild resets
 * currentStepIndex to 0.
 */
package app.courses.ui

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step

// Step State Cache for LearningScreen
class StepStateCache {
    /**
     * Null until the first load, so the first call always builds.
     */
    private var cacheKey: Pair<String, Int>? = null
    var currentStepIndex: Int = 0
    private var states: List<LearningScreenState> = emptyList()

    fun loadStates(
        topicId: String,
        lessonIndex: Int,
        steps: List<Step>
    ): List<LearningScreenState> {
        val key = topicId to lessonIndex
        // Reuse the states while the same lesson with the same step count is shown
        if (cacheKey == key && states.size == steps.size) {
            return states
        }
        cacheKey = key
        currentStepIndex = 0

        states = steps.map { step ->
            val state = LearningScreenState()
            // Gap-fill steps are seeded with their answers, with each eval answer wrapped together
            // with -1, and ICPC steps start with their initial code.
            when (step) {
                is Step.GapsFillSimpleQuestion -> state.gapAnswers.addAll(step.content.answers)
                is Step.GapsFillEvalQuestion -> state.gapAnswers.addAll(
                    step.content.answers.map { Step.GapsFillAnswer(it, -1) }
                )
                is Step.IcpcQuestion -> {
                    state.searchQuery.value = step.content.initialCode
                }
                else -> {}
            }
            state
        }
        return states
    }
}
