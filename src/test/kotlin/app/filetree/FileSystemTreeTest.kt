package app.filetree

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.compose.tree.TreeState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class FileSystemTreeTest {
    @get:Rule
    val compose = createComposeRule()

    private fun texts() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }

    @Test
    fun listsAFolderDirectoriesFirstAndOpensASubfolder() {
        val root = Files.createTempDirectory("tree")
        Files.createFile(root.resolve("c.py"))
        Files.createFile(root.resolve("a.py"))
        Files.createDirectory(root.resolve("b_dir"))
        Files.createDirectory(root.resolve("a_dir"))
        Files.createFile(root.resolve("a_dir").resolve("inner.py"))
        val counts = mutableMapOf<String, Int>()
        val expansions = mutableMapOf<String, Boolean>()

        compose.setContent { Column { FileSystemTree(TreeState(), root, null, counts, expansions) } }
        compose.waitUntil(5_000) { texts().size == 4 }
        assertEquals(listOf("a_dir", "b_dir", "a.py", "c.py"), texts())
        assertEquals(0, counts[root.resolve("a_dir").toString()])

        compose.onNodeWithText("a_dir").performClick()
        compose.waitUntil(5_000) { "inner.py" in texts() }
        assertEquals(listOf("a_dir", "inner.py", "b_dir", "a.py", "c.py"), texts())
        assertTrue(expansions[root.resolve("a_dir").toString()] == true)
    }
}
