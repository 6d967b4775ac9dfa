/*
 * Shows directory actions in a modal bottom sheet and renders nothing when the option list is null
 * or empty. SettingsKeys draws each option row. A tap calls onDismiss and then, only if path is
 * non-null, the option's onClick with that path and an empty tab list.
 */
package app.ui.directorysheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.TreeIconOrSheetMargin
import java.nio.file.Path

@OptIn(ExperimentalMaterial3Api::class)
@Composable fun DirectorySheet(
	options: List<DirectorySheetOption>?,
	sheetState: SheetState,
	path: Path?,
	onDismiss: () -> Unit
) {
	if (options.isNullOrEmpty()) return
	
	ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = Modifier.fillMaxWidth(), sheetState = sheetState) {
		LazyColumn(
			modifier = Modifier.fillMaxWidth().TreeIconOrSheetMargin().padding(bottom = 32.dp),
			verticalArrangement = Arrangement.spacedBy(16.dp)
		) {
			// Dismissal comes first, so the sheet closes even when path is null.
			this.items(options) { option ->
				SettingsKeys(option) { onDismiss(); if (path != null) option.onClick(path, emptyList()) }
			}
		}
	}
}
