/*
 * Default bindings for file commands such as save, open and close. Each subclass sets its
 * modifiers and key code as constructor defaults, which callers can override to rebind it. Each
 * also reports a SystemShortCuts constant as its type. This base class turns that type into a
 * display name and renders the keys through shortCut.
 */
package iiec.core.Ui.Editor.Shortcuts

import android.content.Context

sealed class SystemShortCutEvent(
    ctrl: Boolean = false,
    shift: Boolean = false,
    alt: Boolean = false,
    keyCode: Int
) : BaseShortCut(ctrl, shift, alt, keyCode) {

    override fun getName(context: Context): String {
        // The context is not consulted, so SAVE_AS yields "Save As" in every language.
        return type.toEnglishFormat()
    }

    /**
     * With its defaults, SAVE_AS renders as "Ctrl + Shift + 83".
     */
    override fun getShortcutKeys(): String {
        return shortCut
    }
	
    class CLOSE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 87 // 'W'
    ) : SystemShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type = SystemShortCuts.CLOSE
    }

    class SAVE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 83 // 'S'
    ) : SystemShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type = SystemShortCuts.SAVE
    }

    /**
     * Shares the key code with SAVE; only Shift keeps their key strings, and so their lookups,
     * apart.
     */
    class SAVE_AS(
        ctrl: Boolean = true,
        shift: Boolean = true,
        alt: Boolean = false,
        keyCode: Int = 83 // 'S'
    ) : SystemShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type = SystemShortCuts.SAVE_AS
    }

    /**
     * Defaults render as "Ctrl + 78".
     */
    class NEW_FILE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 78 // 'N'
    ) : SystemShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type = SystemShortCuts.NEW_FILE
    }

    class OPEN_FILE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 79 // 'O'
    ) : SystemShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type = SystemShortCuts.OPEN_FILE
    }
}
