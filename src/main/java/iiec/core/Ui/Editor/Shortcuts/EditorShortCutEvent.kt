package iiec.core.Ui.Editor.Shortcuts

import android.content.Context

/**
 * The class is sealed, so every editor shortcut is one of the nested classes below. Their default
 * arguments apply only when a caller omits them. DefaultShortcuts passes keyCode for every entry,
 * and clear() ignores these defaults entirely.
 */
sealed class EditorShortCutEvent(
    ctrl: Boolean = false,
    shift: Boolean = false,
    alt: Boolean = false,
    keyCode: Int
) : BaseShortCut(ctrl, shift, alt, keyCode) {

    /**
     * The context is unused; the name comes from type alone.
     */
    override fun getName(context: Context): String {
        return type.toEnglishFormat()
    }


    override fun getShortcutKeys(): String {
        return this.shortCut
    }

    /**
     * Event triggered when the CUT action is performed.
     * Used to cut text from the editor.
     */
    class CUT(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 88
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        /**
         * This must stay equal to the name listed for CUT in BaseShortCut's annotation, and the
         * same holds for every type below.
         */
        override val type: String = "CUT"
    }

    /**
     * Event triggered when the COPY action is performed.
     * Used to copy text from the editor.
     */
    class COPY(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 67
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type: String = "COPY"
    }

    /**
     * Event triggered when the PASTE action is performed.
     * Used to paste text into the editor.
     */
    class PASTE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 86
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type: String = "PASTE"
    }

    /**
     * Event triggered when the SELECT_ALL action is performed.
     * Used to select all text in the editor.
     */
    class SELECT_ALL(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 65
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type: String = "SELECT_ALL"
    }

    /**
     * Event triggered when the SELECT_LINE action is performed.
     * Used to select the current line in the editor.
     */
    class SELECT_LINE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 76
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type: String = "SELECT_LINE"
    }

    /**
     * Event triggered when the DELETE_LINE action is performed.
     * Used to delete the current line in the editor.
     */
    class DELETE_LINE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 75
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type: String = "DELETE_LINE"
    }

    /**
     * Event triggered when the DUPLICATE_LINE action is performed.
     * Used to duplicate the current line in the editor.
     */
    class DUPLICATE_LINE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 68
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        /**
         * DefaultShortcuts has no DUPLICATE_LINE entry.
         */
        override val type: String = "DUPLICATE_LINE"
    }


    /**
     * Event triggered when the PREVIOUS_WORD action is performed.
     * Used to move the cursor to the previous word in the editor.
     */
    class PREVIOUS_WORD(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 37
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        /**
         * DefaultShortcuts overrides these defaults with Alt and no Ctrl, and does the same for
         * NEXT_WORD.
         */
        override val type: String = "PREVIOUS_WORD"
    }

    /**
     * Event triggered when the NEXT_WORD action is performed.
     * Used to move the cursor to the next word in the editor.
     */
    class NEXT_WORD(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 39,
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type: String = "NEXT_WORD"
    }


    /**
     * Event triggered when the START_OF_LINE action is performed.
     * Used to move the cursor to the start of the current line in the editor.
     */
    class START_OF_LINE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 36
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        /**
         * DefaultShortcuts replaces this keyCode default with KEYCODE_DPAD_LEFT, and END_OF_LINE's
         * default with KEYCODE_DPAD_RIGHT.
         */
        override val type: String = "START_OF_LINE"
    }

    /**
     * Event triggered when the END_OF_LINE action is performed.
     * Used to move the cursor to the end of the current line in the editor.
     */
    class END_OF_LINE(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 35
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type: String = "END_OF_LINE"
    }

    /**
     * Event triggered when the UNDO action is performed.
     * Used to undo the last action in the editor.
     */
    class UNDO(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 90
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode){
        override val type: String = "UNDO"
    }

    /**
     * Event triggered when the REDO action is performed.
     * Used to redo the last undone action in the editor.
     */
    class REDO(
        ctrl: Boolean = true,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = 89
    ) : EditorShortCutEvent(ctrl, shift, alt, keyCode) {
        override val type: String = "REDO"
    }


}
