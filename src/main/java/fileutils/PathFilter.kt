/*
 * Predicate for walked paths: it matches a regular file that FileLocks reports as locked, or any
 * path whose string form is in the excluded list.
 */
package fileutils

import java.nio.file.Files
import java.nio.file.Path

class PathFilter(private val excludedImagePaths: List<String>?) : (Path) -> Boolean {
    override fun invoke(path: Path): Boolean {
        val isFile = Files.isRegularFile(path)
        val isLocked = isFile && FileLocks.isLocked(path)
        // A null list excludes nothing, and matching needs the exact path string, so "a/b" and
        // "a/./b" differ.
        val isExcluded = excludedImagePaths?.contains(path.toString())?: false

        return isLocked || isExcluded
    }
}
