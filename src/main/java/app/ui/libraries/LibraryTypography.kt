/*
 * Alongside the text styles, declares an integer line limit for each field, plus maxWidth and
 * spacing, which are plain Ints and carry no unit.
 */
package app.ui.libraries

import androidx.compose.ui.text.TextStyle

/**
 * Typography configuration for library UI
 */
interface LibraryTypography {
    val title: TextStyle
    val author: TextStyle
    val version: TextStyle
    val license: TextStyle
    val tag: TextStyle

    val maxLines: Int
    val versionLines: Int
    val authorLines: Int
    val licenseLines: Int

    val maxWidth: Int

    val spacing: Int

    val nameStyle: TextStyle
}
