/*
 * Contract for shortcut storage: a flow of all bindings, lookup by type or key string, and
 * updates.
 */
package iiec.core.Ui.Editor.Shortcuts

import kotlinx.coroutines.flow.Flow

interface ShortcutsManager {
    val shortcutsFlow: Flow<List<BaseShortCut>>
    suspend fun getShortcutsByType(type: String): List<ShortCutEvent>
    suspend fun getShortcutByKeyStrokes(keyStrokes: String): ShortCutEvent?
    suspend fun updateShortcut(cut: BaseShortCut)
}
