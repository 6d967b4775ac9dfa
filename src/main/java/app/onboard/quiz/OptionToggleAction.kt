/*
 * Toggles one option index in a shared selection state, then refills a caller-owned id set from
 * every selected index.
 */
package app.onboard.quiz

import androidx.compose.runtime.MutableState
import iiec.core.Ui.OnBoarding.Model.QuizOption

// Flips the option's index in the selection, then rebuilds the selected ids from it.
class OptionToggleAction(
    private val optionIndex: Int,
    private val selectedIds: HashSet<String>,
    private val selectionState: MutableState<Set<Int>>,
    private val options: List<QuizOption>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Assigns a new set rather than mutating the old one, so Compose sees the change; checked
        // is not read, e.g. {0, 2} toggled at index 2 gives {0}.
        selectionState.value =
            selectionState.value.toMutableSet().apply {
                if (contains(optionIndex)) remove(optionIndex) else add(optionIndex)
            }
        selectedIds.clear()
        selectionState.value.forEach { idx ->
            selectedIds.add(options[idx].id)
        }
    }
}
