/*
 * Describes one sheet action: its title, icon, optional tint and click handler.
 */
package app.ui.directorysheet

import androidx.compose.ui.graphics.Color
import java.nio.file.Path

data class DirectorySheetOption(
	val title: String,
	val icon: Int,
	val color: Color = Color.Unspecified,
	val onClick: (path: Path, openTabs: List<String>) -> Unit
)
