/*
 * Holds the state of one editor tab as Compose snapshot state, so any UI that reads a property
 * recomposes when it changes. Jackson saves and restores the tab; unknown JSON properties are
 * ignored, and editorContent and editorText are excluded. The tab's text is not kept in memory:
 * editorText reads and writes a cache file derived from filePath. Undo and redo only raise flags.
 * Tabs made by the companion factories get a fresh path under the temp save directory, which
 * isTemp and displayTitle detect.
 */
package iiec.core.Ui.CodeEditor.Screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.github.rosemoe.sora.text.Content
import java.io.File
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import storage.AppStorage

@JsonIgnoreProperties(ignoreUnknown = true)
class EditorTabState() {
    /**
     * Jackson builds restored tabs through this constructor; the no-arg constructor sets the
     * defaults first, then the arguments are copied into the state properties.
     */
    @JsonCreator
    private constructor(
        isSelected: Boolean = false,
        filePath: String = "",
        cursorIndex: Int = 0,
        scrollPosition: Int = 0,
        isChanged: Boolean = false,
        shouldUndo: Boolean = false,
        shouldRedo: Boolean = false,
        canUndo: Boolean = false,
        canRedo: Boolean = false,
        currentLine: Int = 0
    ) : this() {
        this.filePath = filePath
        this.cursorIndex = cursorIndex
        this.scrollPosition = scrollPosition
        this.changed = isChanged
        this.shouldUndo = shouldUndo
        this.shouldRedo = shouldRedo
        this.canUndo = canUndo
        this.canRedo = canRedo
        this.currentLine = currentLine
    }

    constructor(filePath: String) : this() {
        this.filePath = filePath
    }

    fun isProject() = false
    /**
     * Each mutableStateOf delegate records reads made during composition, and a write schedules
     * recomposition of those readers.
     */
    var filePath: String by mutableStateOf("")
    var cursorIndex: Int by mutableStateOf(0)
    var currentLine: Int by mutableStateOf(0)
    var displayLine: Int by mutableStateOf(0)
    var displayLines: Int by mutableStateOf(0)
    var displayColumn: Int by mutableStateOf(0)
    var scrollPosition: Int by mutableStateOf(0)
    var changed: Boolean by mutableStateOf(false)
    var shouldUndo: Boolean by mutableStateOf(false)
    var shouldRedo: Boolean by mutableStateOf(false)
    var canUndo: Boolean by mutableStateOf(false)
    var canRedo: Boolean by mutableStateOf(false)
    var loaded: Boolean by mutableStateOf(true)

    @get:JsonIgnore
    var editorContent: Content? = null

    val TAG: String = "EditorTabState"
    /**
     * The cache path follows filePath, so changing filePath also moves where editorText reads and
     * writes.
     */
    fun getCachePath(): File = AppStorage.paths.tempFileFor(filePath)

    /**
     * This is a plain string prefix test against the temp directory's absolute path.
     */
    val isTemp: Boolean get() = filePath.startsWith(AppStorage.paths.tempSaveDir.absolutePath)

    /** The file URI of the tab's path, as the language server names it. */
    val fileUri: String get() = com.welrelio.lsp.langserver.LSPWrapper.toUri(filePath)
    /**
     * Takes the text after the last slash, so "/a/b/main.py" gives "main.py"; a path with no slash
     * comes back whole.
     */
    val title: String
        get() = filePath.substringAfterLast("/")

    /**
     * A temp tab with unsaved edits shows "new*"; a saved file at "/a/x.kt" shows "x.kt".
     */
    val displayTitle: String
        get() = buildString {
            append(if (isTemp) "new" else title)
            if (changed) append("*")
        }


    @get:JsonIgnore
    var editorText: String
        get() = if (getCachePath().exists()) {
            getCachePath().readText()
        } else {
            ""
        }
        set(value) {
            // Writing overwrites the cache file and leaves the changed flag as it is.
            getCachePath().writeText(value)
        }


    fun undo() {
        // Only raises a flag for whatever watches shouldUndo to act on; nothing is undone here.
        shouldUndo = true
    }

    fun redo() {
        shouldRedo = true
    }


    fun markSaved() {
        changed = false
    }

    companion object {
        /**
         * Every call takes a new path from nextTempFile, so two empty tabs never share a cache
         * file.
         */
        suspend fun createNewEmpty(): EditorTabState = EditorTabState(AppStorage.paths.nextTempFile().absolutePath)

        /**
         * The text is written to the new tab's cache file right after creation, through the
         * editorText setter.
         */
        suspend fun createNewWithContent(text: String): EditorTabState =
            EditorTabState(AppStorage.paths.nextTempFile().absolutePath).apply { editorText = text }
    }
}
