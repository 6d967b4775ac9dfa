/*
 * Holds the built-in bindings, one shortcut instance per action. Each entry's class names the
 * action it fires, and its flags and key code give the default key combination.
 */
@file:JvmName("DefaultShortCutsKt")

package iiec.core.Ui.Editor.Shortcuts

import android.view.KeyEvent

/**
 * These 18 entries have no default binding for DUPLICATE_LINE, SAVE_AS or OPEN_FILE. The arguments
 * here override the constructor defaults. For example, PREVIOUS_WORD is Alt + ← while
 * START_OF_LINE is Ctrl + ←, so the same arrow key reaches different actions depending on the
 * modifier.
 */
val DefaultShortcuts = listOf<BaseShortCut>(
    EditorShortCutEvent.CUT(ctrl = true, keyCode = KeyEvent.KEYCODE_X),
    EditorShortCutEvent.COPY(ctrl = true, keyCode = KeyEvent.KEYCODE_C),
    EditorShortCutEvent.PASTE(ctrl = true, keyCode = KeyEvent.KEYCODE_V),
    EditorShortCutEvent.SELECT_ALL(ctrl = true, keyCode = KeyEvent.KEYCODE_A),
    EditorShortCutEvent.SELECT_LINE(ctrl = true, keyCode = KeyEvent.KEYCODE_L),
    EditorShortCutEvent.DELETE_LINE(ctrl = true, keyCode = KeyEvent.KEYCODE_K),

    EditorShortCutEvent.START_OF_LINE(ctrl = true, keyCode = KeyEvent.KEYCODE_DPAD_LEFT),
    EditorShortCutEvent.END_OF_LINE(ctrl = true, keyCode = KeyEvent.KEYCODE_DPAD_RIGHT),

    EditorShortCutEvent.PREVIOUS_WORD(ctrl = false, alt = true, keyCode = KeyEvent.KEYCODE_DPAD_LEFT),
    EditorShortCutEvent.NEXT_WORD(ctrl = false, alt = true, keyCode = KeyEvent.KEYCODE_DPAD_RIGHT),

    EditorShortCutEvent.UNDO(ctrl = true, keyCode = KeyEvent.KEYCODE_Z),
    EditorShortCutEvent.REDO(ctrl = true, keyCode = KeyEvent.KEYCODE_Y),

    UiShortCutEvent.FIND(ctrl = true, keyCode = KeyEvent.KEYCODE_F),
    UiShortCutEvent.REPLACE(ctrl = true, keyCode = KeyEvent.KEYCODE_R),
    UiShortCutEvent.GOTO(ctrl = true, keyCode = KeyEvent.KEYCODE_G),

    SystemShortCutEvent.SAVE(ctrl = true, keyCode = KeyEvent.KEYCODE_S),
    SystemShortCutEvent.NEW_FILE(ctrl = true, keyCode = KeyEvent.KEYCODE_N),
    SystemShortCutEvent.CLOSE(ctrl = true, keyCode = KeyEvent.KEYCODE_W),
)
