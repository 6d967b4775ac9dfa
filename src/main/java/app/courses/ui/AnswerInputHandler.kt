/*
 * Stores each text it receives into the shared answer map under its fixed index, replacing any
 * earlier entry.
 */
package app.courses.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class AnswerInputHandler(
    private val selectedAnswers: SnapshotStateMap<Int, String>,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        selectedAnswers[index] = text
    }
}
