/*
 * Converts shortcut text to key data and key codes back to text. toBaseShortCut reads modifier
 * names and a final key name into flags and an Android KeyEvent code, then builds the requested
 * BaseShortCut subclass by reflection. toReadableKeyCode supplies the key label used by
 * BaseShortCut.readableShortCutKeys. For arrows, punctuation, the named keys in its table and
 * "None set", its labels uppercase to names the parser accepts, so the displayed text parses back
 * to the same key.
 */
@file:JvmName("BaseShortCutKt")

package iiec.core.Ui.Editor.Shortcuts

import android.view.KeyEvent
import java.lang.reflect.InvocationTargetException

/**
 * Marks a shortcut with no key assigned. toReadableKeyCode shows it as "None set", toBaseShortCut
 * turns "NONE SET" back into it, and it is the default key for BaseShortCut.clear.
 */
const val EMPTY_KEY = -20000000

/**
 * Converts a string representation of a shortcut to a [BaseShortCut] object.
 *
 * Examples: "SHIFT+ENTER" or "CTRL+SHIFT+A" etc..
 *
 * Rules:
 * + CTRL, ALT, and SHIFT must come first
 * + And then the key
 * + They must be separated by a plus sign
 *
 * @param shortcutClass The shortcut class to instantiate.
 * @return A [BaseShortCut] object representing the string.
 * @throws IllegalArgumentException if the string does not represent a valid shortcut
 */
@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
/**
 * Besides IllegalArgumentException for an unknown key, the reflective lookup throws
 * NoSuchMethodException if shortcutClass lacks a public (Boolean, Boolean, Boolean, Int)
 * constructor.
 */
fun String.toBaseShortCut(shortcutClass: Class<out BaseShortCut>): BaseShortCut {

    // Uppercasing and trimming make "Ctrl + s" and "CTRL+S" give the same parts. An empty string
    // yields one empty part, which reaches the final branch and throws "Unsupported key".
    val parts = this.uppercase().split("+").map { it.trim() }

    // A modifier counts if its name is any of the parts, not only one before the key.
    val ctrl = parts.contains("CTRL")
    val shift = parts.contains("SHIFT")
    val alt = parts.contains("ALT")
    // The last part is always taken as the key. A modifier-only string such as "CTRL" gives ctrl =
    // true and KEYCODE_CTRL_LEFT, which is why the modifier names are also in this table.
    val keyCode = parts.last().let { keyCodeStr ->
        when (keyCodeStr) {
            "SPACE" -> KeyEvent.KEYCODE_SPACE
            "TAB" -> KeyEvent.KEYCODE_TAB
            "ENTER" -> KeyEvent.KEYCODE_ENTER
            "BACKSPACE" -> KeyEvent.KEYCODE_DEL
            "ESC" -> KeyEvent.KEYCODE_ESCAPE
            "SHIFT" -> KeyEvent.KEYCODE_SHIFT_LEFT
            "CTRL" -> KeyEvent.KEYCODE_CTRL_LEFT
            "ALT" -> KeyEvent.KEYCODE_ALT_LEFT
            "DELETE" -> KeyEvent.KEYCODE_FORWARD_DEL
            "HOME" -> KeyEvent.KEYCODE_MOVE_HOME
            "END" -> KeyEvent.KEYCODE_MOVE_END
            "PAGEUP" -> KeyEvent.KEYCODE_PAGE_UP
            "PAGEDOWN" -> KeyEvent.KEYCODE_PAGE_DOWN
            "UP" -> KeyEvent.KEYCODE_DPAD_UP
            "DOWN" -> KeyEvent.KEYCODE_DPAD_DOWN
            "LEFT" -> KeyEvent.KEYCODE_DPAD_LEFT
            "RIGHT" -> KeyEvent.KEYCODE_DPAD_RIGHT
            "[" -> KeyEvent.KEYCODE_LEFT_BRACKET
            "]" -> KeyEvent.KEYCODE_RIGHT_BRACKET
            ";" -> KeyEvent.KEYCODE_SEMICOLON
            "'" -> KeyEvent.KEYCODE_APOSTROPHE
            "`" -> KeyEvent.KEYCODE_GRAVE
            "\\" -> KeyEvent.KEYCODE_BACKSLASH
            "," -> KeyEvent.KEYCODE_COMMA
            "." -> KeyEvent.KEYCODE_PERIOD
            "/" -> KeyEvent.KEYCODE_SLASH
            "-" -> KeyEvent.KEYCODE_MINUS
            "←" -> KeyEvent.KEYCODE_DPAD_LEFT
            "→" -> KeyEvent.KEYCODE_DPAD_RIGHT
            "↑" -> KeyEvent.KEYCODE_DPAD_UP
            "↓" -> KeyEvent.KEYCODE_DPAD_DOWN
            else -> when {
                // "NONE SET" is the uppercased "None set" label, restored to EMPTY_KEY.
                keyCodeStr == "NONE SET" -> EMPTY_KEY
                // Only single-character names get past this check, so an unlisted multi-character
                // name such as "F1" throws.
                keyCodeStr.length > 0 && keyCodeStr.length == 1 -> {
                    when {
                        // Letters and digits are looked up by constant name, for example "A"
                        // becomes "KEYCODE_A".
                        keyCodeStr[0].isLetter() -> KeyEvent.keyCodeFromString("KEYCODE_$keyCodeStr")
                        keyCodeStr[0].isDigit() -> KeyEvent.keyCodeFromString("KEYCODE_$keyCodeStr")
                        // Shifted digit symbols map to their digit key, so "!" gives KEYCODE_1.
                        // Shift is set only by a separate "SHIFT" part, not by the symbol.
                        keyCodeStr[0] == '!' -> KeyEvent.KEYCODE_1
                        keyCodeStr[0] == '@' -> KeyEvent.KEYCODE_2
                        keyCodeStr[0] == '#' -> KeyEvent.KEYCODE_3
                        keyCodeStr[0] == '$' -> KeyEvent.KEYCODE_4
                        keyCodeStr[0] == '%' -> KeyEvent.KEYCODE_5
                        keyCodeStr[0] == '^' -> KeyEvent.KEYCODE_6
                        keyCodeStr[0] == '&' -> KeyEvent.KEYCODE_7
                        keyCodeStr[0] == '*' -> KeyEvent.KEYCODE_8
                        keyCodeStr[0] == '(' -> KeyEvent.KEYCODE_9
                        keyCodeStr[0] == ')' -> KeyEvent.KEYCODE_0
                        else -> throw IllegalArgumentException("Unsupported key: $keyCodeStr")
                    }
                }

                else -> throw IllegalArgumentException("Unsupported key: $keyCodeStr")
            }
        }
    }


    // Same constructor lookup as BaseShortCut.clear, with the parsed flags and key.
    return shortcutClass.getConstructor(
        Boolean::class.java,
        Boolean::class.java,
        Boolean::class.java,
        Int::class.java
    ).newInstance(ctrl, shift, alt, keyCode)
}


/**
 * Listed codes get fixed labels that match the parser's names. For example, KEYCODE_PAGE_UP would
 * otherwise reach the fallback as "PAGE_UP", while the parser expects "PAGEUP".
 */
fun Int.toReadableKeyCode(): String {
    return when (this) {
        EMPTY_KEY -> "None set"
        KeyEvent.KEYCODE_DPAD_UP -> "↑"
        KeyEvent.KEYCODE_DPAD_DOWN -> "↓"
        KeyEvent.KEYCODE_DPAD_LEFT -> "←"
        KeyEvent.KEYCODE_DPAD_RIGHT -> "→"
        KeyEvent.KEYCODE_SLASH -> "/"
        KeyEvent.KEYCODE_LEFT_BRACKET -> "["
        KeyEvent.KEYCODE_RIGHT_BRACKET -> "]"
        KeyEvent.KEYCODE_SEMICOLON -> ";"
        KeyEvent.KEYCODE_APOSTROPHE -> "'"
        KeyEvent.KEYCODE_MINUS -> "-"
        KeyEvent.KEYCODE_BACKSLASH -> "\\"
        KeyEvent.KEYCODE_COMMA -> ","
        KeyEvent.KEYCODE_PERIOD -> "."
        KeyEvent.KEYCODE_GRAVE -> "`"
        KeyEvent.KEYCODE_DEL -> "Backspace"
        KeyEvent.KEYCODE_ESCAPE -> "Esc"
        KeyEvent.KEYCODE_FORWARD_DEL -> "Delete"
        KeyEvent.KEYCODE_MOVE_HOME -> "Home"
        KeyEvent.KEYCODE_MOVE_END -> "End"
        KeyEvent.KEYCODE_PAGE_UP -> "PageUp"
        KeyEvent.KEYCODE_PAGE_DOWN -> "PageDown"
        else -> {
            // Drops text up to the first underscore of the constant name, so "KEYCODE_A" becomes
            // "A" before formatting. substringAfter returns the whole string when there is no
            // underscore.
            KeyEvent.keyCodeToString(this).substringAfter("_").toEnglishFormat()
        }
    }
}
