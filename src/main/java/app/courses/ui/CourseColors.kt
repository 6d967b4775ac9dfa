package app.courses.ui

import androidx.compose.ui.graphics.Color
import editor.theme.AppTheme

// The colour names the course screens read, taken from the app theme's colour set.
val AppTheme.textPrimary: Color get() = text
val AppTheme.textSecondary: Color get() = secondaryText
val AppTheme.textMuted: Color get() = hint
val AppTheme.cardBackground: Color get() = surface
val AppTheme.surfaceVariant: Color get() = secondaryBackground
val AppTheme.selectedSurface: Color get() = secondaryBackground
val AppTheme.onSurfaceVariant: Color get() = secondaryText
val AppTheme.badge: Color get() = accent
val AppTheme.buttonContainer: Color get() = primary
val AppTheme.onButton: Color get() = buttonText
val AppTheme.codeText: Color get() = content
val AppTheme.topBarText: Color get() = text

// The editor's code colour scheme, as the course code blocks read it.
fun app.editor.settings.EditorSettingsData.getEditorTheme(): editor.theme.ColorScheme = fontFamily.value
val editor.theme.ColorScheme2.background: Int get() = backgroundColor
val editor.theme.ColorScheme2.surface: Int get() = gutterColor
val iiec.core.Ui.CodeEditor.Screens.courses.models.CodeSnippet.code: String get() = snippet
