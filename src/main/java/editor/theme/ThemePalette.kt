/*
 * Pairs each named theme with one light scheme (a SoftPalette) and one dark scheme (a
 * CoolPalette), and gives each theme a fixed rank. The nine data objects are the only subclasses
 * declared here. Their ranks run 0 to 8 in the same order as entries.
 */
package editor.theme

abstract class ThemePalette(
    /**
     * Name of the theme.
     */
    val displayName: String,

    /**
     * Light color scheme of the theme.
     */
    val typography: SoftPalette,

    /**
     * Dark color scheme of the theme.
     */
    val colors: CoolPalette
) {

    data object Default : ThemePalette(
        "Default",
        BlankLightScheme,
        BlankDarkScheme
    ) {
        override fun getRank(): Int {
            return 0
        }
    }
    data object Frost : ThemePalette(
        "Frost",
        LightSchemeA,
        DarkSchemeA
    ) {
        override fun getRank(): Int {
            return 1
        }
    }
    data object Mist : ThemePalette(
        "Mist",
        LightSchemeC,
        DarkSchemeC
    ) {
        override fun getRank(): Int {
            return 2
        }
    }
    data object Sage : ThemePalette(
        "Sage",
        LightSchemeE,
        DarkSchemeE
    ) {
        override fun getRank(): Int {
            return 3
        }
    }

    data object Ocean : ThemePalette(
        "Ocean",
        LightSchemeD,
        DarkSchemeD
    ) {
        override fun getRank(): Int {
            return 4
        }
    }

    data object Amber : ThemePalette(
        "Amber",
        WarmPalette,
        LightPalette
    ) {
        override fun getRank(): Int {
            return 5
        }
    }

    data object Jade : ThemePalette(
        "Jade",
        LightSchemeB,
        DarkSchemeB
    ) {
        override fun getRank(): Int {
            return 6
        }
    }

    data object Citrus : ThemePalette(
        "Citrus",
        VividPalette,
        MutedPalette
    ) {
        override fun getRank(): Int {
            return 7
        }
    }

    data object Aqua : ThemePalette(
        "Aqua",
        BrightPalette,
        DarkPalette
    ) {
        override fun getRank(): Int {
            return 8
        }
    }

    /**
     * Each theme returns a constant, distinct rank matching its position in entries. Adding a
     * theme needs a new rank and a new entries slot kept in step.
     */
    abstract fun getRank():Int

    companion object {
        /**
         * A getter builds a new list on every access, so callers get no shared mutable state.
         * Order follows rank, starting with Default.
         */
        val entries: List<ThemePalette> get() = listOf(Default, Frost, Mist, Sage, Ocean, Amber, Jade, Citrus, Aqua)
    }
}
