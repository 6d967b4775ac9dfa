package editor.theme

/**
 * The code colour schemes, in the order of the setting's index (id) and of the TextMate themes
 * EditorEnvironment loads; colors holds the editor overrides applied on top of the theme.
 */
enum class ColorScheme(val id: Int, val themeName: String, val colors: ColorScheme2) {
    Default(0, "intellij", LightColors),
    Classic(1, "monokai", DarkColors),
    Contrast(2, "obsidian", DarkColors),
    Soft(3, "ladies_night", DarkColors),
    Vivid(4, "tomorrow_night", DarkColors),
    Muted(5, "visual_studio", LightColors),
    Warm(6, "darcula", DarkColors),
    Cool(7, "solarized_light", LightColors),
    Pastel(8, "eclipse", LightColors);

    /** The onboarding theme picker's names: the label shown and the index stored. */
    val label: String get() = name
    val mode: Int get() = id

    companion object {
        /** The picker's entries after Default, in the order of the ids. */
        val Second get() = Classic
        val Third get() = Contrast
        val Fourth get() = Soft
        val Fifth get() = Vivid
        val Sixth get() = Muted
        val Seventh get() = Warm
        val Eighth get() = Cool
        val Ninth get() = Pastel
    }
}

private val LightColors: ColorScheme2
    get() = ColorScheme2(
        0xFF313033.toInt(), 0xFF5094CE.toInt(), 0xFFFEFEFE.toInt(), 0xFFFEFEFE.toInt(), 0xFFDBDCDD.toInt(),
        0xFF313033.toInt(), 0xFFA0A0A3.toInt(), 0xFFECEEEF.toInt(), 0x405094CE, 0xFF5094CE.toInt(),
        0x40DC9838, 0x40A0A0A3, 0xFF1750EB.toInt(), 0xFF313033.toInt(), 0xFF0033B3.toInt(),
        0xFF008080.toInt(), 0xFF871094.toInt(), 0xFF9E880D.toInt(), 0xFF313033.toInt(), 0xFF00627A.toInt(),
        0xFF067D17.toInt(), 0xFF8C8C8C.toInt(), 0xFF0033B3.toInt(), 0xFF0033B3.toInt(), 0xFF174AD4.toInt(),
        0xFF067D17.toInt(), 0xFF0033B3.toInt(),
    )

private val DarkColors: ColorScheme2
    get() = ColorScheme2(
        0xFFFDFDFE.toInt(), 0xFF85B3E7.toInt(), 0xFF16171A.toInt(), 0xFF16171A.toInt(), 0xFF2B2A2E.toInt(),
        0xFFFDFDFE.toInt(), 0xFF6C6E6F.toInt(), 0xFF202125.toInt(), 0x4085B3E7, 0xFF85B3E7.toInt(),
        0x40DC9838, 0x406C6E6F, 0xFF2AACB8.toInt(), 0xFFBFBFC1.toInt(), 0xFFCF8E6D.toInt(),
        0xFF82DFE2.toInt(), 0xFFAD58C1.toInt(), 0xFFB3AE60.toInt(), 0xFFFDFDFE.toInt(), 0xFF56A8F5.toInt(),
        0xFF6AAB73.toInt(), 0xFF7A7E85.toInt(), 0xFFD5B778.toInt(), 0xFFD5B778.toInt(), 0xFFBABABA.toInt(),
        0xFF6AAB73.toInt(), 0xFFCF8E6D.toInt(),
    )
