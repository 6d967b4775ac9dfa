/*
 * Renders one quiz option as a checkbox row followed by a 24dp gap, reading its checked state from
 * the shared index set and wiring taps to an OptionToggleAction.
 */
package app.onboard.quiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iiec.core.Ui.OnBoarding.Model.QuizOption

// QuizOptionItem.kt — quiz option rendered as a checkbox row

class QuizOptionItem(
    private val options: List<QuizOption>,
    private val selectedIds: HashSet<String>,
    private val optionsSnapshot: List<QuizOption>,
    private val selectionState: MutableState<Set<Int>>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val option = options[index]
        val title = option.title
        val subtitle = option.subtitle
        // Reading the state here makes the row recompose whenever the selection changes.
        val contains = selectionState.value.contains(index)
        val onChange =
            remember(index, selectedIds, optionsSnapshot) {
                OptionToggleAction(
                    index,
                    selectedIds,
                    selectionState,
                    optionsSnapshot,
                )
            }
        quizCheckItem(
            title = title,
            subtitle = subtitle,
            checked = contains,
            onCheckedChange = onChange,
        )
        Spacer(Modifier.height(24.dp))
    }
}
