package app.editor.settings

/**
 * Each subclass carries exactly one setting. Int payloads are raw indexes or ids rather than
 * resolved objects.
 */
sealed class EditorSettingChange {
    class FontSizeChange(val size: Int) : EditorSettingChange()
    class FontFamilyChange(val fontFamily: Int) : EditorSettingChange()
    /**
     * This Int is an id in the EditorFont.styleId space, not a list position.
     */
    class EditorFontChange(val font: Int) : EditorSettingChange()
    class ThemeModeChange(val mode: Int) : EditorSettingChange()
    class ColorThemeChange(val theme: Int) : EditorSettingChange()
    class LineNumbersChange(val enabled: Boolean) : EditorSettingChange()
    class AutoIndentChange(val enabled: Boolean) : EditorSettingChange()
    class AutoCloseChange(val enabled: Boolean) : EditorSettingChange()
    class HighlightLineChange(val enabled: Boolean) : EditorSettingChange()
    class WordWrapChange(val enabled: Boolean) : EditorSettingChange()
    class WhitespaceChange(val enabled: Boolean) : EditorSettingChange()
    /**
     * This payload is a plain List, not a state list.
     */
    class SpecialCharsChange(val specialChars:List<String>) : EditorSettingChange()
    class isWordWrapChange(val enabled: Boolean) : EditorSettingChange()
}
