/*
 * Default bindings for find, replace and go-to, built the same way as the file commands. Each
 * subclass defaults to Ctrl plus one key and takes its type from UiShortCuts. getName formats that
 * type and getShortcutKeys renders the key string.
 */
package iiec.core.Ui.Editor.Shortcuts

import android.content.Context

sealed class UiShortCutEvent(
    ctrl: Boolean = false,
    shift: Boolean = false,
    alt: Boolean = false,
    keyCode: Int
) : BaseShortCut(ctrl, shift, alt, keyCode) {

    override fun getName(context: Context): String {
        // GOTO has no underscore, so it becomes the single word "Goto".
        return type.toEnglishFormat()
    }

    override fun getShortcutKeys(): String {
        return shortCut
    }

    class FIND(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 70 // 'F'
    ) : UiShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type = UiShortCuts.FIND
    }

    /**
     * Defaults render as "Ctrl + 82".
     */
    class REPLACE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 82 // 'R'
    ) : UiShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type = UiShortCuts.REPLACE
    }

    class GOTO(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 71 // 'G'
    ) : UiShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type = UiShortCuts.GOTO
    }
}
