/*
 * Models one keyboard shortcut as Ctrl, Shift and Alt flags plus an Android key code, passed up to
 * Shortcuttable, for an action that also implements ShortCutEvent. The Jackson annotations let
 * shortcuts be stored and read back by their concrete class, named in a "type" property. clear
 * builds a new instance of the same concrete class by reflection, and readableShortCutKeys renders
 * the combination with toReadableKeyCode. Every concrete subclass needs a public constructor
 * taking (Boolean, Boolean, Boolean, Int), because both clear and toBaseShortCut look that
 * signature up.
 */
package iiec.core.Ui.Editor.Shortcuts

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Maps each "type" value to the class Jackson builds on read, so a new subclass needs an entry
 * here to be read back by name.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = EditorShortCutEvent.CUT::class, name = "CUT"),
    JsonSubTypes.Type(value = EditorShortCutEvent.COPY::class, name = "COPY"),
    JsonSubTypes.Type(value = EditorShortCutEvent.PASTE::class, name = "PASTE"),
    JsonSubTypes.Type(value = EditorShortCutEvent.SELECT_ALL::class, name = "SELECT_ALL"),
    JsonSubTypes.Type(value = EditorShortCutEvent.SELECT_LINE::class, name = "SELECT_LINE"),
    JsonSubTypes.Type(value = EditorShortCutEvent.DELETE_LINE::class, name = "DELETE_LINE"),
    JsonSubTypes.Type(value = EditorShortCutEvent.DUPLICATE_LINE::class, name = "DUPLICATE_LINE"),
    JsonSubTypes.Type(value = EditorShortCutEvent.PREVIOUS_WORD::class, name = "PREVIOUS_WORD"),
    JsonSubTypes.Type(value = EditorShortCutEvent.NEXT_WORD::class, name = "NEXT_WORD"),
    JsonSubTypes.Type(value = EditorShortCutEvent.START_OF_LINE::class, name = "START_OF_LINE"),
    JsonSubTypes.Type(value = EditorShortCutEvent.END_OF_LINE::class, name = "END_OF_LINE"),
    JsonSubTypes.Type(value = EditorShortCutEvent.UNDO::class, name = "UNDO"),
    JsonSubTypes.Type(value = EditorShortCutEvent.REDO::class, name = "REDO"),
    JsonSubTypes.Type(value = UiShortCutEvent.FIND::class, name = "FIND"),
    JsonSubTypes.Type(value = UiShortCutEvent.REPLACE::class, name = "REPLACE"),
    JsonSubTypes.Type(value = UiShortCutEvent.GOTO::class, name = "GOTO"),
    JsonSubTypes.Type(value = SystemShortCutEvent.CLOSE::class, name = "CLOSE"),
    JsonSubTypes.Type(value = SystemShortCutEvent.SAVE::class, name = "SAVE"),
    JsonSubTypes.Type(value = SystemShortCutEvent.SAVE_AS::class, name = "SAVE_AS"),
    JsonSubTypes.Type(value = SystemShortCutEvent.NEW_FILE::class, name = "NEW_FILE"),
    JsonSubTypes.Type(value = SystemShortCutEvent.OPEN_FILE::class, name = "OPEN_FILE")
)
/**
 * visible = true keeps the "type" property available to the object being read instead of using it
 * only to pick the class.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
abstract class BaseShortCut(
    ctrl: Boolean = false,
    shift: Boolean = false,
    alt: Boolean = false,
    keyCode: Int
) : Shortcuttable(ctrl, shift, alt, keyCode), ShortCutEvent {

    /**
     * Creates a new instance of this shortcut's class with the given modifiers and key code.
     */
    fun clear(
        ctrl: Boolean = false,
        shift: Boolean = false,
        alt: Boolean = false,
        keyCode: Int = EMPTY_KEY
    ): BaseShortCut {

        // this::class.java is the runtime class, so clearing a CUT yields a CUT. Called with no
        // arguments it gives no modifiers and EMPTY_KEY, which displays as "None set".
        return this::class.java.getConstructor(
            Boolean::class.java,
            Boolean::class.java,
            Boolean::class.java,
            Int::class.java
        ).newInstance(
            ctrl,
            shift,
            alt,
            keyCode
        )

    }

    // For example, ctrl = true with KEYCODE_DPAD_LEFT gives "Ctrl + ←".
    override val readableShortCutKeys: String
        get() {
            val keyCodeReadable = keyCode.toReadableKeyCode()
            return buildString {
                // Modifiers always come in the order Ctrl, Shift, Alt, each followed by " + ".
                // toBaseShortCut uppercases, splits on "+" and trims, so "Ctrl + ←" parses back to
                // ctrl = true with KEYCODE_DPAD_LEFT.
                if (ctrl) append("Ctrl + ")
                if (shift) append("Shift + ")
                if (alt) append("Alt + ")
                append(keyCodeReadable)
            }
        }


}
