/*
 * Checks safeDelete on a small folder tree in three steps whose order matters. A path excluded
 * inside the tree refuses the delete with FileLocked and leaves the file. Null exclusions remove
 * the whole tree. The folder, now missing, then fails with DeletionFailed.
 */
package fileutils

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class SafeDeleteTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun deletesAFolderTreeUnlessAPathInItIsExcluded() = runBlocking {
        val dir = File(context.filesDir, "project/pkg").apply { mkdirs() }
        val script = File(dir, "main.py").apply { writeText("print(1)\n") }

        // The excluded file lies two levels below the folder passed in, and it still blocks the
        // delete.
        val refused = safeDelete(dir.parentFile!!.toPath(), listOf(script.toPath().toString()))
        assertEquals(ErrorType.FileLocked, (refused as Result.Error).error)
        assertTrue(script.exists())

        assertEquals(Result.Success(Unit), safeDelete(dir.parentFile!!.toPath(), null))
        assertFalse(dir.parentFile!!.exists())

        val missing = safeDelete(dir.toPath(), null)
        assertEquals(ErrorType.DeletionFailed, (missing as Result.Error).error)
    }
}
