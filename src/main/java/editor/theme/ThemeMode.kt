/*
 * Closed set of three modes with display names; index maps System, Light and Dark to 0, 1 and 2.
 */
package editor.theme

sealed class ThemeMode(
    val name: String,
) {
    object System : ThemeMode("System")
    object Light : ThemeMode("Light")
    object Dark : ThemeMode("Dark")

    val label: String get() = name

    val index: Int
        get() = when(this) {
            Light -> 1
            Dark -> 2
            System -> 0
        }
}
