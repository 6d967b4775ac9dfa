/*
 * Reapplies the editor preferences each time it is invoked as a view update: color scheme, text
 * size, typeface, wrapping, tab use and auto-completion. It then records the editor's typeface in
 * a shared field. It works on the editor held in editorState rather than on the passed view, which
 * only supplies the context.
 */
package app.editor2

import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import billing.PurchaseState
import io.github.rosemoe.sora.langs.textmate.TextMateLanguage
import io.github.rosemoe.sora.widget.component.EditorAutoCompletion
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme
import app.runtime.CommonPaths
import app.editor.settings.EditorSettingsData

internal class EditorStateUpdater (
    private val colorScheme: EditorColorScheme,
    private val preferences: EditorSettingsData,
    private val editorState: MutableState<AppCodeEditor?>,
    private val settings: State<PurchaseState>
) : (AppCodeEditor) -> Unit {
    override fun invoke(view: AppCodeEditor) {
        // Does nothing until the factory has stored an editor.
        val editor = editorState.value ?: return
        // The reference check avoids setting the same scheme again on every update.
        if (editor.getColorScheme() !== colorScheme) {
            editor.setColorScheme(colorScheme)
        }
        editor.setTextSize(preferences.fontSize)
        EditorTypeface.applyTypeface(editor, view.context, preferences.font)
        editor.setWordwrap(preferences.highlightLine.value)

        // The LSP language wraps its own TextMate language
        val lspLanguage = editor.getEditorLanguage() as? AppLspLanguage
        val language: TextMateLanguage? = if (lspLanguage != null) {
            lspLanguage.textMate
        } else {
            editor.getEditorLanguage() as? TextMateLanguage
        }
        if (language != null) {
            // Tabs are used only when the showWhitespace preference is off.
            language.useTab(!preferences.showWhitespace.value)
        }

        editor.getComponent(EditorAutoCompletion::class.java).setEnabled(settings.value.isPremium())

        val previousTypeface = CommonPaths.typeface
        CommonPaths.typeface = editor.getTypefaceText() ?: Typeface.MONOSPACE
    }

}
