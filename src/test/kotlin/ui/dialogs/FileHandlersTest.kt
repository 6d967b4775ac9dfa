/*
 * Drives CreateFileHandler and RenameFileHandler on a temporary directory, with one state that
 * receives error messages. Creating "Main" twice gives Main.kt and then Main(2).kt. Renaming onto
 * a name already taken, and creating inside a missing directory, set an error instead.
 */
package ui.dialogs

import androidx.compose.runtime.mutableStateOf
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FileHandlersTest {
    @Test
    fun createsUniqueFilesThenRenamesAndReportsClashes() {
        val dir = Files.createTempDirectory("handlers")
        val error = mutableStateOf<String?>(null)
        val create = CreateFileHandler(dir, error)
        create("Main")
        create("Main")
        assertNull(error.value)
        assertTrue(Files.exists(dir.resolve("Main.kt")))
        assertTrue(Files.exists(dir.resolve("Main(2).kt")))

        RenameFileHandler(dir.resolve("Main(2).kt"), error)("app.py")
        assertNull(error.value)
        assertFalse(Files.exists(dir.resolve("Main(2).kt")))
        assertTrue(Files.exists(dir.resolve("app.py")))

        RenameFileHandler(dir.resolve("Main.kt"), error)("app.py")
        assertTrue(error.value!!.startsWith("A file with the new name already exists"))

        CreateFileHandler(dir.resolve("missing"), error)("x")
        assertTrue(error.value!!.startsWith("Parent directory does not exist"))
        // Only Main.kt and app.py remain, so neither failed call changed the directory.
        assertEquals(2, Files.list(dir).count())
    }
}
