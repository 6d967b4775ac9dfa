package app.editor.main

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import app.editor.settings.EditorFont

/** The editor font as a Compose font family (null when it has no typeface of its own). */
internal val State<EditorFont>.fontFamily: FontFamily? get() = value.typeface?.let { FontFamily(it) }
