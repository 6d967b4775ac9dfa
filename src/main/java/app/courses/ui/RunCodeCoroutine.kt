/*
 * Runs the editor's current code for a programming step through the view model. isRunning is
 * raised while the run is in progress, and the returned message and output are then stored as
 * error and feedback text.
 */
package app.courses.ui

import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import kotlinx.coroutines.CoroutineScope

class RunCodeCoroutine(
    private val stateHolder: LearningScreenState,
    private val repository: CourseViewModel,
    private val step: Step
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // step must be an IcpcQuestion because the input lookup below casts it; with no tests the
        // input is null.
        stateHolder.isRunning.value = true
        val code = stateHolder.searchQuery.value
        // Only the first test's input is fed to the program
        val input = (step as Step.IcpcQuestion).content.tests.firstOrNull()?.input
        val result = repository.runCode(code, input)

        stateHolder.isRunning.value = false
        stateHolder.errorMessage.value = result.message
        stateHolder.feedbackMessage.value = result.output
    }
}
