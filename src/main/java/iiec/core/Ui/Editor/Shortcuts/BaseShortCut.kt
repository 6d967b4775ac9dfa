package iiec.core.Ui.Editor.Shortcuts

import com.fasterxml.jackson.annotation.JsonSubTypes as C_2
import com.fasterxml.jackson.annotation.JsonTypeInfo as E_2

/**
 * Each name paired with a class here equals the type string that class declares, for example "CUT"
 * for EditorShortCutEvent.CUT.
 */
@C_2(
    C_2.Type(value = EditorShortCutEvent.CUT::class, name = "CUT"),
    C_2.Type(value = EditorShortCutEvent.COPY::class, name = "COPY"),
    C_2.Type(value = EditorShortCutEvent.PASTE::class, name = "PASTE"),
    C_2.Type(value = EditorShortCutEvent.SELECT_ALL::class, name = "SELECT_ALL"),
    C_2.Type(value = EditorShortCutEvent.SELECT_LINE::class, name = "SELECT_LINE"),
    C_2.Type(value = EditorShortCutEvent.DELETE_LINE::class, name = "DELETE_LINE"),
    C_2.Type(value = EditorShortCutEvent.DUPLICATE_LINE::class, name = "DUPLICATE_LINE"),
    C_2.Type(value = EditorShortCutEvent.PREVIOUS_WORD::class, name = "PREVIOUS_WORD"),
    C_2.Type(value = EditorShortCutEvent.NEXT_WORD::class, name = "NEXT_WORD"),
    C_2.Type(value = EditorShortCutEvent.START_OF_LINE::class, name = "START_OF_LINE"),
    C_2.Type(value = EditorShortCutEvent.END_OF_LINE::class, name = "END_OF_LINE"),
    C_2.Type(value = EditorShortCutEvent.UNDO::class, name = "UNDO"),
    C_2.Type(value = EditorShortCutEvent.REDO::class, name = "REDO"),
    C_2.Type(value = UiShortCutEvent.FIND::class, name = "FIND"),
    C_2.Type(value = UiShortCutEvent.REPLACE::class, name = "REPLACE"),
    C_2.Type(value = UiShortCutEvent.GOTO::class, name = "GOTO"),
    C_2.Type(value = SystemShortCutEvent.CLOSE::class, name = "CLOSE"),
    C_2.Type(value = SystemShortCutEvent.SAVE::class, name = "SAVE"),
    C_2.Type(value = SystemShortCutEvent.SAVE_AS::class, name = "SAVE_AS"),
    C_2.Type(value = SystemShortCutEvent.NEW_FILE::class, name = "NEW_FILE"),
    C_2.Type(value = SystemShortCutEvent.OPEN_FILE::class, name = "OPEN_FILE")
)
/**
 * The property named here is the type member that every subclass overrides.
 */
@E_2(include = E_2.As.PROPERTY, property = "type", use = E_2.Id.NAME, visible = true)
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

        // Every concrete subclass needs a public constructor taking exactly (boolean, boolean,
        // boolean, int), or getConstructor throws NoSuchMethodException. The subclass's own
        // defaults are not applied, so clear() with no arguments gives an unbound shortcut of the
        // same class, with no modifiers and EMPTY_KEY.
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

    override val readableShortCutKeys: String
        get() {
            val keyCodeReadable = keyCode.toReadableKeyCode()
            return buildString {
                // Modifiers always print in Ctrl, Shift, Alt order, each followed by " + ".
                // toBaseShortCut splits on "+" and trims, so Ctrl with EMPTY_KEY prints "Ctrl +
                // None set".
                if (ctrl) append("Ctrl + ")
                if (shift) append("Shift + ")
                if (alt) append("Alt + ")
                append(keyCodeReadable)
            }
        }


}
