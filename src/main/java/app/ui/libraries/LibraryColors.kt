/*
 * Holds container and text colors, a corner radius, and color pairs for chips, badges and
 * dividers.
 */
package app.ui.libraries

import E.c0_2

interface LibraryColors {
    val containerColor: c0_2
    val textColor: c0_2
    val cornerRadius: Float
    val chipColors: LibraryPair
    val badgeColors: LibraryPair
    val dividerColors: LibraryPair
}
