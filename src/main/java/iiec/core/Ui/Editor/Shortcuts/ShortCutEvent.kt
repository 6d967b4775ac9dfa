/*
 * Describes one editor shortcut; key falls back to type unless an implementation overrides it.
 */
package iiec.core.Ui.Editor.Shortcuts

import android.content.Context

interface ShortCutEvent {
    val type: String
    val key: String get() = type
    val readableShortCutKeys: String

    fun getName(context: Context): String

    fun getShortcutKeys(): String
}
