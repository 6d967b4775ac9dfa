package s8

import java.io.File

/**
 * kotlin.io file helpers under their minified names (only those called).
 */
object c_2 {
    /** readText() */
    @JvmStatic fun j(file: File): String = file.readText()
}
