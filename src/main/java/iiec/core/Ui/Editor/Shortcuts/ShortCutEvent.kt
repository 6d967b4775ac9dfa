package iiec.core.Ui.Editor.Shortcuts

import android.content.Context

/**
 * A shortcut as the shortcut flows and the shortcuts manager hand it around.
 */
interface ShortCutEvent {
    val type: String
    val readableShortCutKeys: String
    fun getName(context: Context): String
    fun getShortcutKeys(): String
}
