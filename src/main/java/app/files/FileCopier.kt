package app.files

import java.io.File

/**
 * Copies one file, replacing the target if it exists.
 */
object FileCopier {
    @JvmStatic
    fun copy(src: File, dst: File): File = src.copyTo(dst, overwrite = true)
}
