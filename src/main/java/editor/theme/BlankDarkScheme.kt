/*
 * Singleton CoolPalette built through its no-argument constructor, overriding nothing.
 */
package editor.theme

object BlankDarkScheme : CoolPalette()
