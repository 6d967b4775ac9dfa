/*
 * Defines a fixed palette of Compose colors as read-only properties, with hand-written equals,
 * hashCode and toString over 29 of them. Most values are stored fields set once per instance,
 * while iconTint and run are getters that re-read another color on each access. border,
 * textSecondary and surface sit outside equals, hashCode and toString, so a new color only takes
 * part in equality and the string form once it is added to all three methods.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Every property has a fixed initializer, so any two instances built here hold the same values and
 * equals returns true for them.
 */
class CustomColors{
    val White = Color(0xFFFEFEFE)
    val TextWhite = Color(0xFFFEFEFE)
    val drawerbg = Color(0xFFECEEEF)
    val DimWhite = Color(0xFFECEEEF)
    val lightDimWhite = Color(0xFF9D9DA1)
    val Black = Color(0xFF313033)
    val selectBlue = Color(0xFF4889D3)
    val selectOrange = Color(0xFFFF5C00)
    val Green = Color(0xFF52B439)
    val Grey = Color(0xFF686870)
    val lightGrey = Color(0xFFDBDCDD)
    val midGrey = Color(0xFFCBCFD3)
    val DarkGrey = Color(0xFF313033)
    val yellowHighlight = Color(0xFFDC9838)
    val lightRed = Color(0xFFE78585)
    val GradGreen = Color(0xFF203546)
    val GradBlack = Color(0xFF030305)
    val OffersGreen = Color(0xFF84E99D)
    /**
     * The Int overload takes red, green and blue channels from 0 to 255 with alpha defaulting to
     * 255, and copy then sets alpha to 0.9f, giving a 90% opaque color.
     */
    val offerscardGradient = Color(56, 70, 83).copy(alpha = 0.9f)
    val offerscardGradient2 = Color(44, 57, 66).copy(alpha = 0.9f)
    /**
     * Gives all four channels as Ints, so the last 255 makes this fully opaque.
     */
    val offerBadgeColor = Color(253,253,254,255)
    val offersGrey = Color(0xFF7C8596)
    val unselectedTabTextColor = Color(0xFF686870)
    val selectedTabcolor = Color(0xFFECEEEF)
    val unselectedTabColor = Color(0xFFDBDCDD)
    val xColor = Color(0xFF6C6E6F)
    val settingsTitleColor = Color(0xFF8B8D8F)
    val errorRed = Color(0xFFE74C3C)
    val findReplaceTextColor = Color(0xFF000000)
    /**
     * A getter with no backing field, so it always follows xColor and is not part of equals or
     * hashCode.
     */
    val iconTint get() = xColor
    val run get() = Green
    // Onboarding: outline of the quiz cards, the paywall's secondary text, the chat bubble fill.
    val border = Color(0xFF686870)
    /**
     * textSecondary has the same value as lightDimWhite, and border has the same value as Grey.
     */
    val textSecondary = Color(0xFF9D9DA1)
    val surface = Color(0xFF2B2A2E)




    /**
     * Returns true at once for the same reference and false for any other type, then compares
     * colors in declaration order, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomColors) return false

        if (White != other.White) return false
        if (TextWhite != other.TextWhite) return false
        if (drawerbg != other.drawerbg) return false
        if (DimWhite != other.DimWhite) return false
        if (lightDimWhite != other.lightDimWhite) return false
        if (Black != other.Black) return false
        if (selectBlue != other.selectBlue) return false
        if (selectOrange != other.selectOrange) return false
        if (Green != other.Green) return false
        if (Grey != other.Grey) return false
        if (lightGrey != other.lightGrey) return false
        if (midGrey != other.midGrey) return false
        if (DarkGrey != other.DarkGrey) return false
        if (yellowHighlight != other.yellowHighlight) return false
        if (lightRed != other.lightRed) return false
        if (GradGreen != other.GradGreen) return false
        if (GradBlack != other.GradBlack) return false
        if (OffersGreen != other.OffersGreen) return false
        if (offerscardGradient != other.offerscardGradient) return false
        if (offerscardGradient2 != other.offerscardGradient2) return false
        if (offerBadgeColor != other.offerBadgeColor) return false
        if (offersGrey != other.offersGrey) return false
        if (unselectedTabTextColor != other.unselectedTabTextColor) return false
        if (selectedTabcolor != other.selectedTabcolor) return false
        if (unselectedTabColor != other.unselectedTabColor) return false
        if (xColor != other.xColor) return false
        if (settingsTitleColor != other.settingsTitleColor) return false
        if (errorRed != other.errorRed) return false
        if (findReplaceTextColor != other.findReplaceTextColor) return false

        return true
    }

    /**
     * Folds the same 29 colors as equals, so instances that are equal get the same hash. For two
     * colors a and b this gives 31 * hash(a) + hash(b), and Int overflow wraps around without
     * error.
     */
    override fun hashCode(): Int {
        var result = White.hashCode()
        result = 31 * result + TextWhite.hashCode()
        result = 31 * result + drawerbg.hashCode()
        result = 31 * result + DimWhite.hashCode()
        result = 31 * result + lightDimWhite.hashCode()
        result = 31 * result + Black.hashCode()
        result = 31 * result + selectBlue.hashCode()
        result = 31 * result + selectOrange.hashCode()
        result = 31 * result + Green.hashCode()
        result = 31 * result + Grey.hashCode()
        result = 31 * result + lightGrey.hashCode()
        result = 31 * result + midGrey.hashCode()
        result = 31 * result + DarkGrey.hashCode()
        result = 31 * result + yellowHighlight.hashCode()
        result = 31 * result + lightRed.hashCode()
        result = 31 * result + GradGreen.hashCode()
        result = 31 * result + GradBlack.hashCode()
        result = 31 * result + OffersGreen.hashCode()
        result = 31 * result + offerscardGradient.hashCode()
        result = 31 * result + offerscardGradient2.hashCode()
        result = 31 * result + offerBadgeColor.hashCode()
        result = 31 * result + offersGrey.hashCode()
        result = 31 * result + unselectedTabTextColor.hashCode()
        result = 31 * result + selectedTabcolor.hashCode()
        result = 31 * result + unselectedTabColor.hashCode()
        result = 31 * result + xColor.hashCode()
        result = 31 * result + settingsTitleColor.hashCode()
        result = 31 * result + errorRed.hashCode()
        result = 31 * result + findReplaceTextColor.hashCode()
        return result
    }


    /**
     * Lists the same 29 colors as name=value pairs, in the order equals compares them.
     */
    override fun toString(): String {
        return "CustomColors(White=$White, TextWhite=$TextWhite, drawerbg=$drawerbg, DimWhite=$DimWhite, lightDimWhite=$lightDimWhite, Black=$Black, selectBlue=$selectBlue, selectOrange=$selectOrange, Green=$Green, Grey=$Grey, lightGrey=$lightGrey, midGrey=$midGrey, DarkGrey=$DarkGrey, yellowHighlight=$yellowHighlight, lightRed=$lightRed, GradGreen=$GradGreen, GradBlack=$GradBlack, OffersGreen=$OffersGreen, offerscardGradient=$offerscardGradient, offerscardGradient2=$offerscardGradient2, offerBadgeColor=$offerBadgeColor, offersGrey=$offersGrey, unselectedTabTextColor=$unselectedTabTextColor, selectedTabcolor=$selectedTabcolor, unselectedTabColor=$unselectedTabColor, xColor=$xColor, settingsTitleColor=$settingsTitleColor, errorRed=$errorRed, findReplaceTextColor=$findReplaceTextColor)"
    }
}
