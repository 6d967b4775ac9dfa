/*
 * Fills a lazy list with one row per FontNames entry, building the list once per invocation.
 * FontItemContent draws each row from its position, that list, both callbacks and the settings.
 */
package app.ui.settings

import androidx.compose.foundation.lazy.LazyListScope
import app.editor.settings.EditorSettingsData
import app.fonts.FontNames

class FontListContent(
  val onFontSelected: (Int) -> Unit,
  val onDismiss: () -> Unit,
  val fonts: EditorSettingsData
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    val fontList = FontNames().toList()
    scope.items(
      count = fontList.size,
      key = null,
      contentType = ItemSelectLambda(NullSelectionLambda(), fontList),
      itemContent = { index -> FontItemContent(index, fontList, onFontSelected, onDismiss, fonts) }
    )
  }
}
