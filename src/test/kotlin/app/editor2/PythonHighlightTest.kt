/*
 * Opens a two-line Python file in the started editor, reads the colour drawn at a keyword, a
 * string and a comment, and waits until the three are distinct. It then writes the Classic
 * scheme's id into the settings datastore. It waits until each of the three positions is drawn in
 * a colour different from the one it had before.
 */
package app.editor2

import androidx.datastore.preferences.core.edit
import app.settings.SettingsManager
import editor.EditorStart
import editor.theme.ColorScheme
import host.HostLoadedApk
import host.ProvidersTestRunner
import io.github.rosemoe.sora.lang.styling.StylesUtils
import io.github.rosemoe.sora.text.CharPosition
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Python highlighting from the app's start, in the colours of the Code Color Scheme setting. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class PythonHighlightTest : EditorStart() {
    @Test
    fun keywordStringAndCommentGetTheSchemesColours() {
        val activity = start().get()
        val file = File(app.filesDir, "colours.py").apply { writeText("import os  # note\nname = 'text'\n") }
        viewModel().openFile(file.toPath())
        until("shown") { editor().text.toString() == file.readText() }
        // the colour each is drawn in: its span's foreground id in the editor's scheme
        fun colours() = listOf(CharPosition(0, 0), CharPosition(1, 8), CharPosition(0, 12)).map { at ->
            StylesUtils.getSpanForPosition(editor().styles, at)?.let { editor().colorScheme.getColor(it.foregroundColorId) } }
        // A null means that position has no span yet, so the wait goes on until highlighting has
        // run.
        until("keyword, string and comment coloured apart") { null !in colours() && colours().toSet().size == 3 }

        val default = colours()
        runBlocking { activity.settingsManager.datastore.edit { it[SettingsManager.SettingsKeys.codeColorScheme] = ColorScheme.Classic.id } }
        // Compared position by position with the colours read before the switch; all three must
        // differ.
        until("recoloured by the new scheme") { colours().toSet().size == 3 && colours().zip(default).all { (a, b) -> a != b } }
    }
}
