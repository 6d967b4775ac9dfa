/*
 * Holds the editor's settings as Compose state built from stored primitive values. The init block
 * turns the Int arguments into EditorFont, ThemePalette, ThemeMode and ColorScheme objects once.
 * The Boolean arguments and the font size are wrapped as given. Composables read these states, so
 * any change to them recomposes the screen. getThemeColors combines colorTheme with themeMode to
 * choose an AppTheme.
 */
package app.editor.settings

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import editor.theme.AppTheme
import editor.theme.ColorScheme
import editor.theme.ThemeMode
import editor.theme.ThemePalette
import kotlinx.coroutines.flow.MutableSharedFlow

class EditorSettingsData(
    fontSize: Int = 14,
    fontStyleId:         Int     = 0,
    colorThemeIndex:     Int     = 0,
    lineNumbers:         Boolean = true,
    autoIndent:          Boolean = true,
    autoClose:           Boolean = true,
    highlightLine:       Boolean = true,
    themeModeIndex:      Int     = 0,
    specialCharList:     List<String> = SpecialCharsDefaults.DEFAULT_SPECIAL_CHARS,
    fontFamilyIndex:     Int     = 0,
    wordWrap:            Boolean = true,
    showWhitespace:      Boolean = true,
    isWordWrap:          Boolean = false

) {
    val fontSize:      MutableState<Int>   = mutableStateOf(fontSize)
    /**
     * Starts as the first font. The init block then replaces it with the font whose styleId equals
     * fontStyleId.
     */
    val font = mutableStateOf<EditorFont>(EditorFont.JetBrainsMono)

    val colorTheme = mutableStateOf<ThemePalette>(ThemePalette.Default)
    val lineNumbers: MutableState<Boolean> = mutableStateOf(lineNumbers)
    val autoIndent = mutableStateOf(autoIndent)
    val autoClose = mutableStateOf(autoClose)
    val highlightLine=mutableStateOf(highlightLine)
    val wordWrap = mutableStateOf(wordWrap)
    val showWhitespace = mutableStateOf(showWhitespace)
    val isWordWrap = mutableStateOf(isWordWrap)
    val themeMode      = mutableStateOf<ThemeMode>(ThemeMode.System)

    /**
     * One extra buffer slot lets tryEmit hand over a change without suspending, even while a
     * collector is still busy with the previous one.
     */
    val specialCharsSet  = MutableSharedFlow<EditorSettingChange>(extraBufferCapacity = 1)
    val fontFamily:MutableState<ColorScheme> = mutableStateOf<ColorScheme>(ColorScheme.Default)
    /**
     * The init block always replaces this, so callers never see the empty starting list.
     */
    var specialChars:SnapshotStateList< String> = SnapshotStateList()
    init {
        // Example: fontStyleId 3 picks the fourth entry, while 42 matches nothing and falls back
        // to the first font. The list must contain every EditorFont for its id to be reachable.
        font.value=listOf(EditorFont.JetBrainsMono,EditorFont.FiraCode,EditorFont.DejaVuSansMono,EditorFont.MonaspaceNeon,EditorFont.MonaspaceArgon,EditorFont.MonaspaceXenon,EditorFont.MonaspaceRadon,EditorFont.MonaspaceKrypton,EditorFont.SystemMonospace,EditorFont.SystemSansSerif,EditorFont.SystemSerif)
            .find{it.styleId==fontStyleId}?: EditorFont.JetBrainsMono
        // getOrElse treats the index as a position in this list. So 4 gives Ocean, and both -1 and
        // 9 give Default.
        colorTheme.value = listOf(
            ThemePalette.Default,
            ThemePalette.Frost,
            ThemePalette.Mist,
            ThemePalette.Sage,
            ThemePalette.Ocean,
            ThemePalette.Amber,
            ThemePalette.Jade,
            ThemePalette.Citrus,
            ThemePalette.Aqua,
        ).getOrElse(colorThemeIndex) { ThemePalette.Default }
        // Index 0 and any unknown value both end up as System.
        themeMode.value      = when (themeModeIndex) {
            1    -> ThemeMode.Light
            2    -> ThemeMode.Dark
            else -> ThemeMode.System
        }

        // An empty list falls back to the default special characters
        specialChars= if (specialCharList.isEmpty()) SpecialCharsDefaults.DEFAULT_SPECIAL_CHARS.toMutableStateList() else specialCharList.toMutableStateList()
        // Despite its name, this holds an ColorScheme. Indexes 0 to 8 map in order, and anything
        // else gives Default.
        fontFamily.value= when (fontFamilyIndex){
            0->ColorScheme.Default
            1->ColorScheme.Classic
            2->ColorScheme.Contrast
            3->ColorScheme.Soft
            4->ColorScheme.Vivid
            5->ColorScheme.Muted
            6->ColorScheme.Warm
            7->ColorScheme.Cool
            8->ColorScheme.Pastel
            else->ColorScheme.Default
        }
    }

    /**
     * Light returns typography and Dark returns colors. System picks between them by isSystemInDarkTheme().
     */
    @Composable
    fun getThemeColors(): AppTheme {
        // Reading colorTheme and themeMode inside a composable subscribes the caller. Changing
        // either one recomposes whoever asked for the theme.
        val palette = colorTheme.value
        return when (themeMode.value) {
            ThemeMode.Light  -> palette.typography
            ThemeMode.Dark   -> palette.colors
            // isSystemInDarkTheme is itself a composable call, which is one reason this function
            // must run inside composition.
            ThemeMode.System -> if (isSystemInDarkTheme()) palette.colors else palette.typography
        }
    }

    /** The current theme colours (getThemeColors()). */
    @Composable
    fun colors(): AppTheme = getThemeColors()

    /**
     * This, currentColors and currentTheme are further aliases that return exactly what
     * getThemeColors returns.
     */
    @Composable
    fun colorScheme(): AppTheme = getThemeColors()

    @Composable
    fun currentColors(): AppTheme = getThemeColors()

    @Composable
    fun currentTheme(): AppTheme = getThemeColors()

    /** A pending undo (true) or redo (false) request from the settings; null when none. */
    var undo: Boolean? = null
}
