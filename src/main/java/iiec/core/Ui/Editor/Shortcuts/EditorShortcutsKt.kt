/*
 * Turns underscore-separated identifiers into capitalised words, e.g. SAVE_AS gives "Save As".
 */
@file:JvmName("EditorShortcutsKt")

package iiec.core.Ui.Editor.Shortcuts

import java.util.Locale

internal fun String.toEnglishFormat(): String =
    split('_').joinToString(" ", transform = ::formatWord)

/**
 * Locale.ROOT keeps the casing the same on every device, whatever its language setting.
 */
internal fun formatWord(word: String): String =
    word.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
