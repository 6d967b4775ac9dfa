/*
 * Handles a single-choice quiz option. On every call, whether checked or not, it stores its index
 * in the shared state, notifies onSelect, and leaves only that option's id in selectedIds.
 */
package app.onboard.quiz

import androidx.compose.runtime.MutableIntState
import iiec.core.Ui.OnBoarding.Model.QuizOption

class QuizSelectHandler(
    val index: Int,
    val onSelect: (QuizOption) -> Unit,
    val option: QuizOption,
    val selectedIds: HashSet<String>,
    val options: List<QuizOption>,
    val selectedIndexState: MutableIntState
) :
    Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        selectedIndexState.intValue = index
        onSelect(option)
        selectedIds.clear()
        // The id is read through options at the stored index, so options[index] should be option.
        // An out-of-range index throws after onSelect has already run.
        selectedIds.add(options[selectedIndexState.intValue].id)
    }
}
