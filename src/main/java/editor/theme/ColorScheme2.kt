/*
 * Holds one Int per editor and syntax color as an immutable value: 12 editor fields, then 15 code
 * fields. As a data class it gets equals, hashCode, copy and componentN over all 27 fields, so two
 * schemes with identical colors compare equal.
 */
package editor.theme

data class ColorScheme2(
    // Editor colors
    val textColor: Int,
    val cursorColor: Int,
    val backgroundColor: Int,
    val gutterColor: Int,
    val gutterDividerColor: Int,
    val gutterCurrentLineNumberColor: Int,
    val gutterTextColor: Int,
    val selectedLineColor: Int,
    val selectionColor: Int,
    val suggestionQueryColor: Int,
    val findResultBackgroundColor: Int,
    val delimiterBackgroundColor: Int,

    // Code colors
    val numberColor: Int,
    val operatorColor: Int,
    val keywordColor: Int,
    val typeColor: Int,
    val langConstColor: Int,
    val preprocessorColor: Int,
    val variableColor: Int,
    val methodColor: Int,
    val stringColor: Int,
    val commentColor: Int,
    val tagColor: Int,
    val tagNameColor: Int,
    val attrNameColor: Int,
    val attrValueColor: Int,
    val entityRefColor: Int
) {
    /**
     * Replaces the generated string, which starts with ColorScheme rather than ColorScheme2 and
     * lists all fields in declaration order; a newly added field appears here only if written in
     * by hand.
     */
    override fun toString(): String =
        "ColorScheme(textColor=$textColor, cursorColor=$cursorColor, backgroundColor=$backgroundColor, " +
            "gutterColor=$gutterColor, gutterDividerColor=$gutterDividerColor, " +
            "gutterCurrentLineNumberColor=$gutterCurrentLineNumberColor, gutterTextColor=$gutterTextColor, " +
            "selectedLineColor=$selectedLineColor, selectionColor=$selectionColor, " +
            "suggestionQueryColor=$suggestionQueryColor, findResultBackgroundColor=$findResultBackgroundColor, " +
            "delimiterBackgroundColor=$delimiterBackgroundColor, numberColor=$numberColor, " +
            "operatorColor=$operatorColor, keywordColor=$keywordColor, typeColor=$typeColor, " +
            "langConstColor=$langConstColor, preprocessorColor=$preprocessorColor, variableColor=$variableColor, " +
            "methodColor=$methodColor, stringColor=$stringColor, commentColor=$commentColor, tagColor=$tagColor, " +
            "tagNameColor=$tagNameColor, attrNameColor=$attrNameColor, attrValueColor=$attrValueColor, " +
            "entityRefColor=$entityRefColor)"
}
