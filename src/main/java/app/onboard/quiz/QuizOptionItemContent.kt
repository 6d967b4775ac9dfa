/*
 * Draws one row of the quiz list for a given item index: it looks up that option, remembers a
 * QuizSelectHandler over the shared selection state, and shows a QuizRadioItem followed by a gap.
 */
package app.onboard.quiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iiec.core.Ui.OnBoarding.Model.QuizOption

/**
 * One single-choice quiz row: checked when its index is the selected one.
 */
class QuizOptionItemContent(
    private val options: List<QuizOption>,
    private val onSelect: (QuizOption) -> Unit,
    private val selectedIds: HashSet<String>,
    private val optionsSnapshot: List<QuizOption>,
    private val selectedIndex: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val option = options[index]
        // The handler is rebuilt only when index, selectedIds or optionsSnapshot change; any other
        // argument stays as it was captured at the first build.
        val onChange =
            remember(index, selectedIds, optionsSnapshot) {
                QuizSelectHandler(index, onSelect, option, selectedIds, optionsSnapshot, selectedIndex)
            }
        // Reading intValue here makes every row recompose when the shared index changes, so at
        // most one row shows as checked.
        QuizRadioItem(Modifier, option.title, option.subtitle, selectedIndex.intValue == index, onChange)
        Spacer(Modifier.height(24.dp))
    }
}
