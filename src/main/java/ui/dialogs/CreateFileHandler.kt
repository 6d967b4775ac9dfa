/*
 * Creates a new empty .kt file in a given directory when invoked with a base name, and switches to
 * a numbered name if that one is taken. Only failures reach the shared state, as an error message;
 * success leaves the state unchanged.
 */
package ui.dialogs

import androidx.compose.runtime.MutableState
import fileutils.ErrorType
import fileutils.Result
import java.nio.file.Files
import java.nio.file.Path

class CreateFileHandler(
    private val parent: Path,
    private val state: MutableState<String?>
) : (String) -> Unit {

    override operator fun invoke(name: String) {
        val createFileResult = createUniqueFile(parent, name)

        if (createFileResult is Result.Error) {
            state.value = createFileResult.message ?: "Error Creating File"
        }
    }

    private fun createUniqueFile(parent: Path, baseName: String): Result<Path> {
        if (!Files.exists(parent) || !Files.isDirectory(parent)) {
            return Result.Error(
                ErrorType.ParentNotFound,
                "Parent directory does not exist or is not a directory: $parent"
            )
        }

        if (!Files.isWritable(parent)) {
            return Result.Error(
                ErrorType.NoWritePermission,
                "No write permission in the parent directory: $parent"
            )
        }

        // Example: with Foo.kt and Foo(2).kt present, the loop tries Foo(2).kt and then settles on
        // Foo(3).kt.
        var newFile = parent.resolve("$baseName.kt")
        // Numbered copies start at (2)
        var counter = 2

        while (Files.exists(newFile)) {
            newFile = parent.resolve("$baseName($counter).kt")
            counter++
        }

        // If a file appears between the existence loop and createFile, createFile throws, and this
        // becomes a CreationFailed error rather than a try at the next number.
        return try {
            Files.createFile(newFile)
            println("File created: $newFile")
            Result.Success(newFile) // Returning the created file
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(ErrorType.CreationFailed, e.localizedMessage)
        }
    }

}
