/*
 * Deletes a file or a directory tree on the IO dispatcher and reports the outcome as a Result
 * instead of throwing. A missing path, a locked file, an unreadable directory or a thrown
 * exception each becomes a Result.Error. A directory is deleted only after a first walk finds no
 * path matching PathFilter, so one locked file leaves the whole tree untouched.
 */
package fileutils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.file.Files
import java.nio.file.Path

suspend fun safeDelete(path: Path, excludedImagePaths: List<String>?): Result<Unit> = withContext(Dispatchers.IO) {
    try {
        // Files.exists also returns false when existence cannot be determined, which is reported
        // here as a missing path.
        if (!Files.exists(path)) {
            return@withContext Result.Error(
                ErrorType.DeletionFailed,
                "File or directory does not exist: $path"
            )
        }

        // Handle file deletion
        if (Files.isRegularFile(path)) {
            if (FileLocks.isLocked(path)) {
                return@withContext Result.Error(
                    ErrorType.FileLocked,
                    "Cannot delete file; it appears to be in use: $path"
                )
            }

            try {
                Files.delete(path)
                println("File deleted: $path")
                return@withContext Result.Success(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Result.Error(ErrorType.DeletionFailed, e.localizedMessage)
            }
        }

        // Handle directory deletion
        else if (Files.isDirectory(path)) {
            if (!Files.isReadable(path)) {
                return@withContext Result.Error(ErrorType.DeletionFailed, "Directory not readable: $path")
            }

            // Files.walk includes the root, and use closes the stream; anyMatch stops at the first
            // hit, so one excluded path also blocks deletion and is reported as FileLocked.
            val anyFileLocked = Files.walk(path).use { it.anyMatch(PathFilter(excludedImagePaths)) }
            if (anyFileLocked) {
                return@withContext Result.Error(
                    ErrorType.FileLocked,
                    "Cannot delete directory; one or more files are in use in: $path"
                )
            }

            try {
                Files.walkFileTree(path, DeleteVisitor())
                println("Directory deleted: $path")
                return@withContext Result.Success(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Result.Error(ErrorType.DeletionFailed, e.localizedMessage)
            }
        }

        // Unknown type
        else {
            // Reached for a path that exists but is neither a regular file nor a directory.
            Result.Error(ErrorType.Unknown, "Unknown file type: $path")
        }
    } catch (e: Exception) {
        // Catches failures from the checks themselves, such as an error while walking, so the
        // function still returns a Result.
        e.printStackTrace()
        Result.Error(ErrorType.DeletionFailed, e.localizedMessage)
    }
}
