package ui.dialogs

import androidx.compose.ui.graphics.Color

/**
 * There are no defaults, so every field must be supplied, even when hiding.
 */
data class SnackBarState(
    val backgroundColor: Color,
    val shown: Boolean,
    val message: String
) {
    companion object {
        /** For Java callers: the background colour as its packed value. */
        @JvmStatic
        fun create(backgroundColor: Long, shown: Boolean, message: String) =
            SnackBarState(Color(backgroundColor.toULong()), shown, message)
    }

    /** The background colour as its packed value. */
    @JvmField
    val lineNumber: Long = backgroundColor.value.toLong()
}
