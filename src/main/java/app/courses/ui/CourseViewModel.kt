/*
 * Serves the course screens with topic and course data from a shared screen state, and grades
 * learner code by running it through a Python runner. Flows built on the preference store give the
 * last opened topic and each topic's saved progress. The tiered course list is rebuilt from the
 * progress flow. The run and check methods all go through runPython and answer with a CheckResult
 * holding a pass flag, a short message and optional output.
 */
package app.courses.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import iiec.core.Ui.CodeEditor.Screens.courses.models.BLANK_REGEX
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic
import io.noties.markwon.Markwon
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.python.PyRun as PyRunResult
import app.python.PythonRunner

class CourseViewModel(
    val datastore: DataStore<Preferences>,
    private val courseKeeper: CourseScreenState,
    val answerCache: StepStateCache,
    private val markwon: Markwon,
    private val pythonRunner: PythonRunner,
) : ViewModel() {

    val topics = courseKeeper.topics
    val courses = courseKeeper.courses

    val selectedIndex = courseKeeper.selectedTierIndex
    @JvmField val state = courseKeeper

    /**
     * Emits null whenever no id is stored or the stored id matches no topic.
     */
    val topicFlow = datastore.data
        .map { it[stringPreferencesKey("last_opened_topic_id")] }
        .map { id -> topics.find { it.id == id } }
    val topicIdFlow get() = topicFlow
    /**
     * Progress is read per topic under a key built from its id and defaults to 0.
     * distinctUntilChanged drops emissions whose list equals the previous one, so preference
     * writes that leave progress unchanged don't rebuild the screens.
     */
    val topicWithProgressFlow: Flow<List<Topic>> = (
        datastore.data.map { prefs ->
            topics.map { topic ->
                val progress = prefs[intPreferencesKey("progress_for_course_with_id_" + topic.id)]
                topic.copy(progress = progress ?: 0)
            }
        }
    ).distinctUntilChanged()
    /**
     * Each course gets only the topics whose tier equals its own, each already carrying its
     * progress.
     */
    val coursesByTierFlow = topicWithProgressFlow.map { list ->
        courses.map { course -> course.copy(topics = list.filter { it.tier == course.tier }) }
    }

    /** Stores the topic as the last opened one. */
    suspend fun loadTopic(topicId: String) = MarkLastOpenedAction(this, topicId).run()

    /**
     * Falls back to the first topic when the id matches nothing, so an empty topic list throws
     * here.
     */
    fun currentTopic(): Topic =
        topics.find { it.id == courseKeeper.topicId.value } ?: topics[0]

    suspend fun runCode(code: String, input: String?): CheckResult {
        val result = runPython(code, input)
        if (result.interpreterMissing) return CheckResult(false, "Python isn't installed yet")
        if (result.timedOut) return CheckResult(false, "The program didn't finish — check for an endless loop")
        val message = "Output"
        val details = combineOutput(result).ifBlank { "(no output)" }
        // Passing here means only that the process exited with code 0; the output is not compared
        // with anything.
        return CheckResult(result.exitCode == 0, message, details)
    }

    /** An ICPC question is graded by running the code on the input of each of its tests. */
    suspend fun checkIcpcQuestion(
        question: Step.IcpcQuestion,
        code: String,
    ): CheckResult {
        val tests = question.content.tests
        // A question with no tests counts as passed.
        if (tests.isEmpty()) return CheckResult(true)
        var passed = 0
        var firstFailure: String? = null
        tests.forEachIndexed { index, test ->
            val result = runPython(code, test.input)
            // This return leaves checkIcpcQuestion at once, skipping any remaining tests, and
            // reports a pass.
            if (result.interpreterMissing) {
                return CheckResult(true, "Python isn't installed yet — code not checked")
            }
            // A timed-out run always counts as failed, whatever it printed.
            val right = !result.timedOut && PythonRunner.TextUtils2.sameOutput(test.expected, result.stdout)
            if (right) {
                passed++
            } else if (firstFailure == null) {
                val got = if (result.timedOut) "Timed out" else "Got:\n${combineOutput(result)}"
                firstFailure =
                    "Test ${index + 1}\n\nInput:\n${test.input}\n\n" +
                    "Expected:\n${test.expected}\n\n$got"
            }
        }
        // Integer division rounds down: 2 of 3 tests gives 66, which fails a threshold of 67.
        val percent = passed * 100 / tests.size
        val good = percent >= question.content.threshold
        val message = "$passed/${tests.size} tests passed"
        return CheckResult(good, message, firstFailure)
    }

    /** A gap-fill question is graded by filling the blanks and running the code. */
    suspend fun checkGapFillQuestion(
        question: Step.GapFillEvalQuestion,
        answers: Map<String, String>,
    ): CheckResult {
        // Each blank is swapped for the answer keyed by the regex's first group; a blank with no
        // answer becomes an empty string.
        val code = BLANK_REGEX.replace(question.template) { match ->
            answers[match.groupValues[1]].orEmpty()
        }
        val result = runPython(code, null)
        if (result.interpreterMissing) {
            return CheckResult(true, "Python isn't installed yet — answer not checked")
        }
        if (result.timedOut) {
            return CheckResult(false, "The program didn't finish — check for an endless loop")
        }
        if (PythonRunner.TextUtils2.sameOutput(question.expectedOutput, result.stdout)) {
            return CheckResult(true)
        }
        return CheckResult(false, "The program printed something else", combineOutput(result))
    }

    private suspend fun runPython(code: String, input: String?): PyRunResult = try {
        pythonRunner.runScript(code, input)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still ends the caller rather than becoming a
        // failed result.
        throw e
    } catch (e: Exception) {
        // Any other exception from the runner becomes a result with exit code -1 instead of reaching
        // the callers.
        PyRunResult("", e.message ?: "could not run the code", -1)
    }

    data class CheckResult(
        val passed: Boolean,
        val message: String? = null,
        val output: String? = null,
    )

    private companion object {
        /**
         * Blank streams are dropped before joining, so stdout "5\n" with empty stderr gives just
         * "5".
         */
        fun combineOutput(result: PyRunResult): String =
            listOf(result.stdout, result.stderr)
                .filter { it.isNotBlank() }
                .joinToString("\n")
                .trim()
    }
}

/** The course screens' name for the course view model. */
typealias CourseLearningViewModel = CourseViewModel
