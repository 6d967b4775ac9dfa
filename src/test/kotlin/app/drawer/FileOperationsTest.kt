/*
 * Runs the drawer tree's file operations from a fresh start. A ProjectScreenTest instance provides
 * start(), the project root and the clickable-node lookup. Each test long-presses a tree row,
 * picks a sheet option, types into the name dialog and presses its button, then checks both the
 * disk and the shown texts. Every step uses a bounded Screen.settleTasks, because the sheet never
 * idles.
 */
package app.drawer

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import host.HostLoadedApk
import host.ProvidersTestRunner
import host.Screen
import iiec.MainActivity
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The drawer tree's long-press sheet from the app's start: new file, new folder, rename and delete through their dialogs. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class], qualifiers = "w400dp-h900dp")
class FileOperationsTest {
    /**
     * Used only as a helper: its start() writes proj with pkg/mod.py and main.py and saves proj as
     * the drawer's root.
     */
    private val project = ProjectScreenTest()
    private val root get() = project.root

    /** Long-presses [node] in the drawer's tree and picks [option] in its sheet (the sheet never idles: bounded settles). */
    private fun sheet(a: MainActivity, node: String, option: String) {
        // The row's text node need not carry the long-press, so the walk goes up through its
        // parents to the first node that does. If no row shows [node], or no ancestor has the
        // action, first throws and the test fails.
        generateSequence(Screen.nodes(a).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == node } == true }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!.invoke()
        Screen.settleTasks(a)
        // The option is found through button(), which resolves the option's text to its clickable
        // ancestor.
        project.button(a, option).config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settleTasks(a)
    }

    /** Types [name] into the showing name dialog. */
    private fun type(a: MainActivity, name: String) {
        // The first node that accepts SetText is taken as the dialog's name field, and its whole
        // text is replaced.
        Screen.nodes(a).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        Screen.settleTasks(a, 50)
    }

    private fun press(a: MainActivity, text: String) {
        project.button(a, text).config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settleTasks(a)
    }

    /**
     * The tree starts collapsed, so only the root row "proj" is shown until it is pressed.
     */
    private fun open() = project.start().also { Screen.openDrawer(it) }

    @Test
    fun newFileRefusesAnEmptyNameAndNumbersAClash() {
        // Pressing "proj" expands the root so that its children have rows too.
        val a = open().also { press(it, "proj") }
        sheet(a, "proj", "New File")
        type(a, "")
        // With an empty name, the Create button is disabled.
        assertTrue(project.button(a, "Create").config.contains(SemanticsProperties.Disabled))
        type(a, "util")
        press(a, "Create")
        // The name "util" is saved as util.kt.
        assertTrue(File(root, "util.kt").isFile)
        sheet(a, "proj", "New File")
        type(a, "util")
        press(a, "Create")
        // A clashing file name gets "(2)" before the extension, with no space.
        assertTrue(File(root, "util(2).kt").isFile)
        // the open tree follows the disk, each row with its own name
        assertTrue(Screen.texts(a).toString(), Screen.texts(a).containsAll(listOf("pkg", "main.py", "util(2).kt", "util.kt")))
    }
    @Test
    fun newFolderNumbersAClashingName() {
        val a = open()
        sheet(a, "proj", "New Folder")
        type(a, "pkg")
        press(a, "Create")
        // A clashing folder gets " (1)", with a space, and the existing pkg keeps its file.
        assertTrue(File(root, "pkg (1)").isDirectory && File(root, "pkg/mod.py").isFile)
    }

    @Test
    fun renameRefusesAClashingNameAndRenamesTheFile() {
        val a = open().also { press(it, "proj") }
        sheet(a, "main.py", "Rename")
        type(a, "pkg")
        press(a, "Rename")
        // The clash is refused with a message that names the full target path, and main.py stays
        // where it was.
        assertTrue(Screen.texts(a).toString(), "A file with the new name already exists: ${File(root, "pkg").path}" in Screen.texts(a))
        assertTrue(File(root, "main.py").isFile)
        sheet(a, "main.py", "Rename")
        type(a, "app.py")
        press(a, "Rename")
        assertTrue(File(root, "app.py").isFile && !File(root, "main.py").exists())
        assertTrue(Screen.texts(a).toString(), "app.py" in Screen.texts(a) && "main.py" !in Screen.texts(a))
    }

    @Test
    fun deleteAsksThenSafeDeletesTheFolder() {
        val a = open().also { press(it, "proj") }
        sheet(a, "pkg", "Delete")
        assertTrue(Screen.texts(a).toString(), "Are you sure you want to delete pkg" in Screen.texts(a))
        press(a, "Confirm")
        // The folder goes from the disk together with its mod.py, and its row leaves the tree.
        assertFalse(File(root, "pkg").exists())
        assertFalse(Screen.texts(a).toString(), "pkg" in Screen.texts(a))
    }
}
