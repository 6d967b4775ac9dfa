/*
 * Holds a combination of modifiers and a key and renders it as text. The nested shortCutEvent
 * wraps a raw key press so it can be matched by that text.
 */
package iiec.core.Ui.Editor.Shortcuts

import android.content.Context

abstract class Shortcuttable(
    val ctrl: Boolean = false,
    val shift: Boolean = false,
    val alt: Boolean = false,
    val keyCode: Int
) {
    class shortCutEvent(
        ctrl: Boolean = false,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int
    ) : BaseShortCut(ctrl, shift, alt, keyCode) {
        override val type: String = "shortCutEvent"
        /**
         * Has no display name, because ShortCuts uses it only as a lookup probe.
         */
        override fun getName(context: Context): String {
            return ""
        }

        override fun getShortcutKeys(): String {
            return shortCut
        }
    }

    /**
     * The order is fixed as Ctrl, Shift, Alt, then the numeric key code. So Ctrl+Shift with 83
     * always gives "Ctrl + Shift + 83", and equal combinations give equal strings.
     */
    val shortCut
        get() = (if (ctrl) "Ctrl + " else "") +
                (if (shift) "Shift + " else "") +
                (if (alt) "Alt + " else "") +
                keyCode
}
