package app.pip

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.python.RuntimeStart
import host.DeviceHost
import host.ProvidersTestRunner
import host.Screen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the app's start: the drawer's samples screen lists the sample groups under assets/samples;
 * a project is extracted to the folder chosen in the extract dialog and opens in a tab; a single
 * file opens in a tab, and one whose package is missing turns to the libraries screen with the
 * package in its search field.
 */
@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // a tall phone: the drawer's lists get room below its file panel
class SamplesFromStartTest : RuntimeStart() {
    private fun tabTexts() = mainModel().tabs.value.map { it.editorText }
    private fun asset(path: String) = app.assets.open(path).reader().readText()

    /** Clicks the clickable node nearest to a node that shows [text], for texts shown twice. */
    private fun clickButton(text: String) {
        val button = Screen.nodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }.first()
        button.config[SemanticsActions.OnClick].action!!.invoke()
        DeviceHost.settle(10)
    }

    @Test
    fun samplesAreListedExtractedOpenedAndAMissingPackageOffersItsInstall() {
        start(install = false)
        val groups = downloadModel().samples.value
        // Robolectric's AssetManager.list also names the files of subfolders (a device names only the
        // folder's own entries), which adds a group "Root" here; the folders' groups are the app's.
        val basics = groups.first { it.title == "Basics" }.files.associateBy { it.path }
        assertEquals("Adds two numbers", basics.getValue("samples/Basics/sum.py").subtitle)
        assertEquals(listOf("numpy" to "numpy"), groups.first { it.title == "Science" }.files.single().deps)
        Screen.click(activity, "Tools") // the drawer's Tools tab: samples, then libraries
        assertTrue(Screen.texts(activity).containsAll(listOf("Basics", "Science", "hello.zip [main.py]", "sum.py", "Adds two numbers")))

        // A project: extracted into the folder picked in the dialog (Home), its first file opened.
        Screen.click(activity, "hello.zip [main.py]")
        assertTrue(Screen.texts(activity).contains("Extract project to"))
        Screen.click(activity, "Home")
        clickButton("Extract")
        val main = File(app.dataDir, "hello/main.py")
        assertTrue(main.exists())
        assertTrue(mainModel().tabs.value.any { it.filePath == main.path })

        // A single file opens in a new tab.
        Screen.click(activity, "sum.py")
        assertTrue(tabTexts().contains(asset("samples/Basics/sum.py")))

        // One that imports numpy, which the runtime lacks, opens too and offers numpy's install.
        Screen.click(activity, "arrays.py")
        assertTrue(tabTexts().contains(asset("samples/Science/arrays.py")))
        assertEquals("numpy", mainModel().searchText.value)
        // The download screen turned to its libraries tab, whose search field holds numpy.
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Search" in texts && "sum.py" !in texts)
        assertTrue(Screen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "numpy" })
    }
}
