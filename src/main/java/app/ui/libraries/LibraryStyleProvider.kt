/*
 * Groups a padding value with the title, description and license text styles.
 */
package app.ui.libraries

interface LibraryStyleProvider {

    val padding: Long
    val titleStyle: LibraryStyle
    val descriptionStyle: LibraryStyle
    val licenseStyle: LibraryStyle
}
