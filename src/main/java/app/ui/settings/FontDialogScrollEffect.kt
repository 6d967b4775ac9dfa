package app.ui.settings

import androidx.compose.foundation.lazy.LazyListState
import app.editor.settings.EditorSettingsData

suspend fun FontDialogScrollEffect(
  fonts: EditorSettingsData,
  fontListState: LazyListState
) {
  try {
    // Scrolls to index fontSize - 1, offset -150px; fontSize 1 lands on item 0.
    fontListState.animateScrollToItem(fonts.fontSize.value - 1, -150)
  } catch (e: IndexOutOfBoundsException) {
    // Fall back to the top of the list when the stored index is out of range
    fontListState.scrollToItem(0)
  }
}
