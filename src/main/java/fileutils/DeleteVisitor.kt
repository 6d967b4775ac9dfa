/*
 * Deletes a whole file tree when passed to Files.walkFileTree: files are removed as they are
 * visited, and each directory is removed once its entries are done.
 */
package fileutils

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

class DeleteVisitor : SimpleFileVisitor<Path>() {
    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        Files.delete(file)
        return FileVisitResult.CONTINUE
    }

    override fun postVisitDirectory(dir: Path, exc: IOException?): FileVisitResult {
        // Runs after every entry below dir was deleted, so the directory is empty here; any
        // exception from Files.delete propagates and stops the walk.
        Files.delete(dir)
        return FileVisitResult.CONTINUE
    }
}
