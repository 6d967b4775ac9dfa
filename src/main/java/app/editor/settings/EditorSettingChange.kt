/*
 * Defines a closed set of setting-change messages, and each subclass carries exactly one value.
 * EditorSettingsData.specialCharsSet is a flow of this type. Many subclasses share a payload type
 * such as Boolean or Int, so a receiver can tell them apart only by subclass.
 */
package app.editor.settings

sealed class EditorSettingChange {
    class FontSizeChange(val size: Int) : EditorSettingChange()
    class FontFamilyChange(val fontFamily: Int) : EditorSettingChange()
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
     * Carries the whole replacement list rather than a single added or removed entry.
     */
    class SpecialCharsChange(val value:List<String>) : EditorSettingChange()
    /**
     * This is a separate message from WordWrapChange. It matches the separate isWordWrap state in
     * EditorSettingsData.
     */
    class isWordWrapChange(val enabled: Boolean) : EditorSettingChange()

    // The changes the settings screen sends and MainActivity writes to DataStore, one per key.
    class BooleanChange(val value: Boolean) : EditorSettingChange() // auto_save_enabled
    /**
     * When read back, EditorSettingsData maps 1 to Light, 2 to Dark and every other value to
     * System.
     */
    class IntChangeAlt(val value: Int) : EditorSettingChange() // dark_mode (ThemeMode.index)
    /**
     * If the id matches no EditorFont.styleId, EditorSettingsData falls back to the first listed
     * font.
     */
    class IndentChange(val value: Int) : EditorSettingChange() // font (EditorFont.styleId)
    class WidthChange(val value: Int) : EditorSettingChange() // font_size
    /**
     * The value is used as a list position: 0 to 8 pick a palette in order, and anything else
     * gives Default.
     */
    class SizeChange(val value: Int) : EditorSettingChange() // theme (ThemePalette rank)
    class IntChange(val value: Int) : EditorSettingChange() // code_color_scheme (ColorScheme.id)
    class ToggleChange(val value: Boolean) : EditorSettingChange() // gui_console_auto_popup_enabled
    class VisibleChange(val value: Boolean) : EditorSettingChange() // tab_inserts_spaces
    class ActiveChange(val value: Boolean) : EditorSettingChange() // signature_help_enabled
    class EnabledChange(val value: Boolean) : EditorSettingChange() // early_access_enabled
    class EnabledFlagChange(val value: Boolean) : EditorSettingChange() // is_volume_key_navigation_enabled
    class FlagChange(val value: Boolean) : EditorSettingChange() // word_wrap_enabled
}
