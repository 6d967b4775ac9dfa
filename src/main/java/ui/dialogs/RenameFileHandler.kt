/*
 * Renames a file within its own directory when invoked with a new name, and reports only failures
 * into the shared state as an error message. The source must be an existing regular file, and the
 * new name must not already exist there.
 */
package ui.dialogs

import androidx.compose.runtime.MutableState
import fileutils.ErrorType
import fileutils.Result
import java.nio.file.Files
import java.nio.file.Path

class RenameFileHandler(
    private val filePath: Path,
    private val state: MutableState<String?>
) : (String) -> Unit {

    override operator fun invoke(name: String) {
        val renameResult = renameFile(filePath, name)

        if (renameResult is Result.Error) {
            state.value = renameResult.message ?: "Error Renaming File"
        }
    }

    private fun renameFile(filePath: Path, newName: String): Result<Path> {
        if (!Files.exists(filePath) || !Files.isRegularFile(filePath)) {
            return Result.Error(
                ErrorType.NotAFile,
                "File does not exist or is not a regular file: $filePath"
            )
        }

        val newPath = filePath.parent.resolve(newName)

        // Checked up front so that a name clash is reported as FileExists. Files.move without
        // REPLACE_EXISTING would also refuse to overwrite, but it would show up as a RenameFailed
        // error.
        if (Files.exists(newPath)) {
            return Result.Error(
                ErrorType.FileExists,
                "A file with the new name already exists: $newPath"
            )
        }

        return try {
            val renamedPath = Files.move(filePath, newPath)
            println("File renamed to: $renamedPath")
            Result.Success(renamedPath)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(ErrorType.RenameFailed, e.localizedMessage)
        }
    }
}
