/*
 * Builds a temporary folder with two files and two subfolders and composes BonsaiTree over it. Its
 * callbacks record the files opened and the folders long-pressed. The test drives the tree with
 * clicks and compares the visible texts after each expansion, expecting folders before files, each
 * group sorted by name, and each folder's children listed right under it. Expansion is recorded in
 * the passed states map, keyed by the path's string.
 */
package app.filetree

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import app.ui.BonsaiTree
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class FileSystemTreeTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Texts of every node that has one, in semantics order, with multi-part texts joined by
     * commas. The assertions compare this order.
     */
    private fun texts() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }

    @Test
    fun theProjectTreeListsFoldersFirstOpensFoldersAndHandsOutFiles() {
        // Created out of name order (c before a, b_dir before a_dir), so the expected listing does
        // not simply follow creation order.
        val root = Files.createTempDirectory("tree")
        Files.createFile(root.resolve("c.py"))
        Files.createFile(root.resolve("a.py"))
        Files.createDirectory(root.resolve("b_dir"))
        Files.createDirectory(root.resolve("a_dir"))
        Files.createFile(root.resolve("a_dir").resolve("inner.py"))
        val opened = mutableListOf<Path>()
        val folderLongClicks = mutableListOf<Path>()
        val states = mutableStateMapOf<String, Boolean>()

        compose.setContent {
            // Arguments in order: roots with their labels, a modifier, the file-open callback,
            // null, a no-op callback, the folder long-press callback and the expansion map.
            BonsaiTree(listOf(root to "Project"), Modifier, { opened.add(it) }, null, {}, { folderLongClicks.add(it) }, states)
        }
        assertEquals(listOf("Project"), texts())

        compose.onNodeWithText("Project").performClick()
        // Children appear after the click, so this waits up to five seconds for five rows: the
        // root, two folders and two files.
        compose.waitUntil(5_000) { texts().size == 5 }
        assertEquals(listOf("Project", "a_dir", "b_dir", "a.py", "c.py"), texts())
        // The root's expanded flag is stored under root.toString().
        assertEquals(true, states[root.toString()])

        compose.onNodeWithText("a_dir").performClick()
        compose.waitUntil(5_000) { "inner.py" in texts() }
        // inner.py is listed between a_dir and b_dir.
        assertEquals(listOf("Project", "a_dir", "inner.py", "b_dir", "a.py", "c.py"), texts())

        compose.onNodeWithText("inner.py").performClick()
        compose.waitForIdle()
        // A click on a file hands out its path; opened holds exactly that one path.
        assertEquals(listOf(root.resolve("a_dir").resolve("inner.py")), opened)

        compose.onNodeWithText("b_dir").performTouchInput { longClick() }
        compose.waitForIdle()
        // A long press on a folder reaches the folder callback with that folder's path.
        assertEquals(listOf(root.resolve("b_dir")), folderLongClicks)
    }
}
