/*
 * Builds the app's code editor view and its colour scheme. createEditor first makes sure TextMate
 * assets are registered, then configures an AppCodeEditor for Python with sora's completion
 * component disabled. When full LSP is enabled, it wraps the TextMate language in AppLspLanguage.
 * applyColorScheme selects a registered theme and overlays the app's own colours on it.
 */
package app.editor2

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import editor.theme.ColorScheme

import io.github.rosemoe.sora.lang.Language
import io.github.rosemoe.sora.langs.textmate.TextMateColorScheme
import io.github.rosemoe.sora.langs.textmate.TextMateLanguage
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry
import io.github.rosemoe.sora.widget.component.EditorAutoCompletion
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme

fun createEditor(
    context: Context,
    showLineNumbers: Boolean = true,
    shortcutListener: ((Boolean, Boolean, Boolean, Int) -> Boolean)? = null,
    enableFullLsp: Boolean = true
): AppCodeEditor {
    // Must come before TextMateLanguage.create, which looks up the grammar registered there.
    EditorEnvironment.ensureInitialized(context)

    val editor = AppCodeEditor(context)
    editor.id = View.generateViewId()
    editor.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    editor.setTextSize(14f)
    editor.isLineNumberEnabled = showLineNumbers
    editor.setDividerMargin(2 * editor.dpUnit, 4 * editor.dpUnit)
    // The gutter width depends on text size and divider margins, so it is recomputed after both
    // are set.
    editor.updateLineNumberWidth()
    editor.isHighlightCurrentLine = true
    editor.props.autoIndent = true
    editor.props.symbolPairAutoCompletion = true
    editor.props.deleteEmptyLineFast = false
    editor.props.allowFullscreen = false

    editor.getComponent(EditorAutoCompletion::class.java).isEnabled = false

    val languageScope = "source.python"
    // If the language cannot be created, the error is logged and the editor is returned with its
    // default language.
    try {
        var tmLang: Language = TextMateLanguage.create(languageScope, false)
        if (enableFullLsp) {
            tmLang = AppLspLanguage(tmLang as TextMateLanguage)
        }
        editor.setEditorLanguage(tmLang)
    } catch (e: Exception) {
        Log.e("SoraEditorEnv", "failed to create language for $languageScope", e)
    }

    editor.shortcutListener = shortcutListener

    return editor
}

fun ColorScheme.applyColorScheme(context: Context): EditorColorScheme {
    EditorEnvironment.ensureInitialized(context)
    // themeName is looked up among the themes EditorEnvironment registered.
    ThemeRegistry.getInstance().setTheme(themeName)
    // If building a scheme from the theme throws, a default EditorColorScheme is used, and the app
    // colours below are applied to either one.
    val scheme: EditorColorScheme = try {
        TextMateColorScheme.create(ThemeRegistry.getInstance())
    } catch (e: Exception) {
        Log.e("SoraEditorEnv", "TextMate scheme failed, using defaults", e)
        EditorColorScheme()
    }
    val c = colors
    scheme.setColor(EditorColorScheme.WHOLE_BACKGROUND, c.backgroundColor)
    scheme.setColor(EditorColorScheme.TEXT_NORMAL, c.textColor)
    scheme.setColor(EditorColorScheme.LINE_NUMBER_BACKGROUND, c.gutterColor)
    scheme.setColor(EditorColorScheme.LINE_NUMBER, c.gutterTextColor)
    scheme.setColor(EditorColorScheme.LINE_NUMBER_CURRENT, c.gutterCurrentLineNumberColor)
    scheme.setColor(EditorColorScheme.LINE_DIVIDER, c.gutterDividerColor)
    scheme.setColor(EditorColorScheme.CURRENT_LINE, c.selectedLineColor)
    scheme.setColor(EditorColorScheme.SELECTED_TEXT_BACKGROUND, c.selectionColor)
    scheme.setColor(EditorColorScheme.SELECTION_INSERT, c.cursorColor)
    scheme.setColor(EditorColorScheme.SELECTION_HANDLE, c.cursorColor)
    scheme.setColor(EditorColorScheme.MATCHED_TEXT_BACKGROUND, c.findResultBackgroundColor)
    scheme.setColor(EditorColorScheme.HIGHLIGHTED_DELIMITERS_BACKGROUND, c.delimiterBackgroundColor)
    // The completion window reuses the gutter and text colours rather than having its own.
    scheme.setColor(EditorColorScheme.COMPLETION_WND_BACKGROUND, c.gutterColor)
    scheme.setColor(EditorColorScheme.COMPLETION_WND_TEXT_PRIMARY, c.textColor)
    return scheme
}
