/*
 * Draws the font picker dialog body. It shows a centered lazy list at nine-tenths of the available
 * width, scrolled through the caller's list state, and FontListContent supplies its rows.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.editor.settings.EditorSettingsData

class FontDialogContent2(
  val fontListState: LazyListState,
  val onFontSelected: (Int) -> Unit,
  val onDismiss: () -> Unit,
  val fonts: EditorSettingsData
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    Column(
      modifier = Modifier.fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      LazyColumn(
        state = fontListState,
        modifier = Modifier.fillMaxWidth(0.9f),
        content =
          remember(onFontSelected, onDismiss, fonts) {
            FontListContent(onFontSelected, onDismiss, fonts)
          }
      )
    }
  }
}
