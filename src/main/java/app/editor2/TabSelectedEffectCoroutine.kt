/*
 * Switches the shared editor to a newly selected tab. First it saves the outgoing tab's text,
 * caret and scroll into owner.currentTab, and only then reassigns currentTab; in the other order,
 * the old text would be written into the new tab. Once the tab is loaded, it installs the tab's
 * cached Content or builds one from the saved text, restoring undo history from disk when the file
 * header matches that text. It then restores caret and scroll, rebinds the change and undo/redo
 * listeners to the tab, and refreshes canUndo/canRedo before notifying EditorStateHolder.
 */
package app.editor2

import android.os.Parcel
import android.util.Log
import androidx.compose.runtime.MutableState
import editorstate.EditorStateHolder
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import io.github.rosemoe.sora.text.Content
import io.github.rosemoe.sora.text.UndoManager
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.FileInputStream
import storage.AppStorage
import app.viewmodel.MainViewModel

class TabSelectedEffectCoroutine(
    private val owner: MainViewModel,
    private val tab: EditorTabState,
    private val editorState: MutableState<AppCodeEditor?>
) {

    fun run() {
        Log.d(
            "EditorScreen",
            "from ${owner.currentTab.toString()} to $tab"
        )
        // Running again for the tab that is already current saves nothing and leaves currentTab as
        // it is.
        if (owner.currentTab != tab) {
            // capture current editor content and cursor to currentTab before switching
            owner.currentTab?.let { current ->
                editorState.value?.let { editor ->
                    current.editorText = editor.text.toString()
                    current.cursorIndex = editor.selectionStartIndex
                    current.scrollPosition = editor.scroller.currY
                }
            }

            // switch to new tab
            owner.currentTab = tab
        }
        // An unloaded tab only becomes current; nothing below runs for it, so the editor keeps its
        // old content and listeners.
        if (tab.loaded){
            Log.d("EditorScreen", "LaunchedEffect ${tab.filePath} tab selected")

            // tabListener is cleared before the text is replaced, and this method sets no new one.
            editorState.value?.tabListener = null

            // load the tab's content into the editor
            editorState.value?.let { editor ->
                val startTime = System.currentTimeMillis()
                val savedText = tab.editorText
                // The cached Content is reused, with its in-memory undo history, only while its
                // text still equals the saved text; otherwise a new Content is built.
                val content = tab.editorContent?.takeIf { it.toString() == savedText }
                    ?: Content(savedText).also { fresh ->
                        // Restore the persisted undo history if it was saved for this exact text
                        var undoManager: UndoManager? = null
                        // When no undo file exists, the fresh Content keeps its default undo
                        // manager.
                        val file = AppStorage.paths.undoFileFor(tab.filePath)
                        if (file.exists()) {
                            try {
                                // The header is read as four ints in order, and any mismatch gives
                                // null. For example, a header length of 120 against saved text of
                                // 121 characters rejects the file.
                                val bytes = DataInputStream(
                                    BufferedInputStream(FileInputStream(file), 8192)
                                ).use { stream ->
                                    // header: "UNDO" magic, format version, text length and text hash
                                    if (stream.readInt() == 1431192655 && stream.readInt() == 1 &&
                                        stream.readInt() == savedText.length &&
                                        stream.readInt() == savedText.hashCode()
                                    ) {
                                        val size = stream.readInt()
                                        // The payload size must be from 1 to 1048576 bytes; zero,
                                        // negative or larger sizes are treated like a bad header.
                                        if (size > 0 && size <= 1048576) {
                                            ByteArray(size).also { stream.readFully(it) }
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                }
                                // null means the header or size did not match, so the file is
                                // deleted and the default undo manager stays.
                                if (bytes == null) {
                                    file.delete()
                                    undoManager = null
                                } else {
                                    // The bytes are unmarshalled into a pooled Parcel, and recycle
                                    // in finally returns the Parcel even if parsing throws.
                                    val parcel = Parcel.obtain()
                                    try {
                                        parcel.unmarshall(bytes, 0, bytes.size)
                                        // The read position must be rewound to 0 after unmarshall,
                                        // or createFromParcel would start reading at the end of
                                        // the data.
                                        parcel.setDataPosition(0)
                                        undoManager = UndoManager.CREATOR.createFromParcel(parcel)
                                    } finally {
                                        parcel.recycle()
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any failure, such as a short read ending in EOFException or a
                                // corrupt parcel, deletes the file so later selections find no
                                // file to retry.
                                Log.e("UndoStatePersistence", "restore failed for $file", e)
                                file.delete()
                                undoManager = null
                            }
                        }
                        undoManager?.let {
                            fresh.undoManager = it
                        }
                        // Caching the fresh Content lets the next selection reuse it, while its
                        // text matches, without rereading the file.
                        tab.editorContent = fresh
                    }
                editor.textContent = content
                // A caret index past the end of the text, or 0 and below, falls back to 0; e.g. 50
                // in a 40-character text gives 0, and 40 stays 40.
                editor.selectionIndex =
                    if (tab.cursorIndex <= savedText.length && tab.cursorIndex > 0) tab.cursorIndex else 0
                // A zero-length, zero-duration scroll keeps the current horizontal offset and sets
                // the vertical position to the saved Y.
                editor.scroller.startScroll(
                    editor.scroller.currX, tab.scrollPosition, 0, 0, 0
                )

                Log.d(
                    "EditorScreen",
                    "setTextContent took ${System.currentTimeMillis() - startTime} " +
                            "on thread ${Thread.currentThread().name}"
                )
            }

            // Point the editor's change listener at the active tab.
            editorState.value?.let {
                // Each selection installs a new ReplacingChangeListener bound to this tab,
                // replacing the one bound to the previous tab.
                it.replacingChangeListener = ReplacingChangeListener(tab)
            }

            // The flags now reflect the undo history of the Content just installed, which may be a
            // restored or reused one.
            tab.canUndo = editorState.value?.canUndo() ?: false
            tab.canRedo = editorState.value?.canRedo() ?: false

            editorState.value?.undoRedoListener = UndoRedoListener(tab, editorState)

            // EditorStateHolder is notified only after the content, caret and listeners are all in
            // place.
            EditorStateHolder.onTabLoaded(tab)
            Log.d("EditorScreen", "LaunchedEffect ${tab.filePath} tab done")
        }
    }
}
