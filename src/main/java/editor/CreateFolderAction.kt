/*
 * Creates a subfolder under parentPath from a submitted name and reports any failure only by
 * writing a message into errorState. It checks the parent first, then picks a free name, then
 * creates the folder. Success leaves errorState unchanged, so the caller has to clear any earlier
 * message.
 */
package editor

import androidx.compose.runtime.MutableState
import fileutils.ErrorType
import fileutils.Result
import java.nio.file.Files
import java.nio.file.Path

class CreateFolderAction(
    private val parentPath: Path,
    private val errorState: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // If the parent is missing or is not a directory, the method skips every later step and
        // goes to the ParentNotFound branch.
        val result = if (Files.exists(parentPath) && Files.isDirectory(parentPath)) {
            if (!Files.isWritable(parentPath)) {
                Result.Error(ErrorType.NoWritePermission, "No write permission in the parent directory: $parentPath")
            } else {
                var path = parentPath.resolve(name)
                // Append " (n)" until the folder name is free
                var i = 1
                // The suffix replaces the previous one rather than adding to it: if "docs" and
                // "docs (1)" exist, the loop tries "docs (1)", then "docs (2)", and stops there.
                while (Files.exists(path)) {
                    path = parentPath.resolve("$name ($i)")
                    i++
                }
                try {
                    // The free-name check and the creation are separate steps, so a folder that
                    // appears between them makes this call throw, which is reported as
                    // CreationFailed.
                    Files.createDirectory(path)
                    println("Folder created: $path")
                    Result.Success(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Result.Error(ErrorType.CreationFailed, e.localizedMessage)
                }
            }
        } else {
            Result.Error(ErrorType.ParentNotFound, "Parent directory does not exist or is not a directory: $parentPath")
        }
        // localizedMessage can be null, in which case the fixed fallback text is shown.
        when (result) {
            is Result.Success -> Unit
            is Result.Error -> errorState.value = result.message ?: "Error Creating Folder"
        }
    }
}
