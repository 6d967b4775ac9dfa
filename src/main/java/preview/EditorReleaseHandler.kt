package preview

import app.editor.settings.EditorSettingsData
import app.editor2.AppCodeEditor
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme

/**
 * The preview's update step: applies the chosen colour scheme and the editor font size.
 */
internal class EditorReleaseHandler(
    private val scheme: EditorColorScheme,
    private val settings: EditorSettingsData,
) : (AppCodeEditor) -> Unit {
    override fun invoke(editor: AppCodeEditor) {
        editor.colorScheme = scheme
        editor.setTextSize(settings.fontSize.value.toFloat())
    }
}
