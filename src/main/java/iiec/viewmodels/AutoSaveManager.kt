/*
 * Keeps the editor's open tabs and their undo history in the background, and restores the tab list
 * when asked. saveTabs runs on an IO coroutine and first checks the lineNumbers setting, then
 * gives up if any tab is still loading. Next it takes undo snapshots on the main thread, writes
 * each one to its own undo file, and finally serializes the tab list to one JSON file.
 * loadAutoSave reads that JSON back and publishes it through autoSaveState. If the file is
 * missing, empty or unparsable, it publishes a single default tab instead. Two mutexes order the
 * JSON writes so that a newer save cancels and waits for the previous one.
 */
package iiec.viewmodels

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import android.content.Context
import android.os.Parcel
import android.util.Log
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.settings.SettingsManager
import storage.AppStorage
import app.editor2.UndoSnapshot
import app.ui2.launchIO

class AutoSaveManager(
    val settingsManager: SettingsManager,
    val coroutineScope: CoroutineScope,
    appContext: Context
) {
    companion object {
        /**
         * One JSON file shared by every instance, and each save overwrites it whole.
         */
        val autoSaveFile =
            File(AppStorage.paths.filesDir, "auto_save_file.json")
    }

    /**
     * Held around the actual file write so that two jobs never write autoSaveFile at the same
     * moment.
     */
    private val autoSaveMutex = Mutex()
    /**
     * Guards saveJob, so that cancelling the old job and assigning the new one happen as one step
     * for concurrent saveTabs calls.
     */
    private val saveJobMutex = Mutex()
    private val mapper = jacksonObjectMapper().apply {
        // Unknown properties are ignored on load, so JSON with extra fields still parses instead
        // of falling back to the default.
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
    var saveJob: Job? = null
    private var loadJob: Job? = null
    var lastSaveMillis = 0L

    private val autoSaveStateFlow =
        MutableStateFlow(AutoSaveState.createDefault())
    /**
     * Starts as null so that observers can tell a state not yet loaded from a loaded one.
     */
    val autoSaveState = MutableStateFlow<AutoSaveState?>(null)

    fun saveTabs(selectedTabIndex: Int, newTabs: List<EditorTabState>) {
        Log.d("AutoSaveManager", "saveTabs, newTabs.size:${newTabs.size}")
        launchIO(coroutineScope) {
            val lineNumbers = settingsManager.settingsFlow.first()?.lineNumbers
            // A missing setting counts as enabled.
            val autoSaveEnabled = if (lineNumbers == null) true else lineNumbers.value
            if (!autoSaveEnabled) {
                return@launchIO
            }

            // One unloaded tab skips the whole save, so partly loaded content is never persisted.
            for (tab in newTabs) {
                if (!tab.loaded) {
                    Log.d("AutoSaveManager", "Not everything loaded yet, skipping autosave")
                    return@launchIO
                }
            }

            val snapshotEntries =
                withContext(Dispatchers.Main) {
                    val entries = ArrayList<Pair<String, UndoSnapshot?>>()
                    for (tab in newTabs) {
                        val editorState = tab.editorContent
                        // A tab with a null editorContent yields no entry, so its undo file is
                        // left untouched.
                        val entry = if (editorState == null) {
                            null
                        } else {
                            val snapshot =
                                if (!editorState.canUndo() && !editorState.canRedo()) null else {
                                    val textSnapshot = editorState.toString()
                                    val parcel = Parcel.obtain()
                                    val bytes = try {
                                        editorState.undoManager.writeToParcel(parcel, 0)
                                        parcel.marshall()
                                    } finally {
                                        parcel.recycle()
                                    }
                                    // A marshalled undo blob over 1048576 bytes is treated like an
                                    // empty history: the snapshot is null and the file is deleted.
                                    if (bytes.size > 1048576) null else {
                                        UndoSnapshot(
                                            length = textSnapshot.length,
                                            checksum = textSnapshot.hashCode(),
                                            undoBlob = bytes
                                        )
                                    }
                                }
                            tab.filePath to snapshot
                        }
                        if (entry != null) {
                            entries.add(entry)
                        }
                    }
                    entries
                }

            for ((path, snapshot) in snapshotEntries) {
                val f = AppStorage.paths.undoFileFor(path)
                try {
                    if (snapshot == null) {
                        f.delete()
                    } else {
                        val blob = snapshot.undoBlob
                        // The data is written to a .tmp sibling and then renamed over the target,
                        // so an interrupted write leaves the previous undo file in place. If the
                        // rename fails, the temp file is removed.
                        val tmp = File(f.parentFile, f.name + ".tmp")
                        DataOutputStream(BufferedOutputStream(FileOutputStream(tmp), 8192)).use { out ->
                            // Header: magic, format version, text length, text hash, blob size
                            out.writeInt(0x554E444F)
                            out.writeInt(1)
                            out.writeInt(snapshot.length)
                            out.writeInt(snapshot.checksum)
                            out.writeInt(blob.size)
                            out.write(blob)
                        }
                        if (!tmp.renameTo(f)) {
                            tmp.delete()
                        }
                    }
                } catch (t: Throwable) {
                    // A failure is logged for that path only, and the other tabs and the JSON save
                    // still go ahead.
                    Log.e("UndoStatePersistence", "write failed for $f", t)
                }
            }

            saveJobMutex.withLock {
                // The pending write of an older save is cancelled and awaited first, so the latest
                // tab list is the one that reaches the file.
                saveJob?.cancelAndJoin()
                // The state is serialized before launching, so the child job only does file IO on
                // a fixed string.
                val serializedAutoSaveState = mapper.writeValueAsString(AutoSaveState(newTabs, selectedTabIndex))

                // Launched as a child of this launchIO coroutine, and stored so that the next save
                // can cancel it.
                saveJob = launch {
                    autoSaveMutex.withLock {
                        try {
                            Log.d("AutoSaveManager", "writeToJsonFile $serializedAutoSaveState")
                            autoSaveFile.writeText(serializedAutoSaveState)
                        } catch (e: CancellationException) {
                            Log.e("AutoSaveManager", "writeToJsonFile CancellationException: $e")
                        }
                    }
                }
            }
        }
    }

    fun loadAutoSave() {
        launchIO(coroutineScope) {
            val lineNumbers = settingsManager.settingsFlow.first()?.lineNumbers
            val autoSaveEnabled = if (lineNumbers == null) true else lineNumbers.value

            if (autoSaveEnabled) {
                val result: AutoSaveState =
                    if (!autoSaveFile.exists()) {
                        AutoSaveState.createDefault()
                    } else {
                        autoSaveFile.bufferedReader().use { reader ->
                            val jsonString: String = reader.readText()
                            Log.d("AutoSaveManager", "json content: $jsonString")
                            if (jsonString.isEmpty()) AutoSaveState.createDefault()
                            else try {
                                mapper.readValue(
                                    jsonString, AutoSaveState::class.java
                                )
                            } catch (exception: Exception) {
                                AutoSaveState.createDefault()
                            }
                        }
                    }

                // Collectors of autoSaveState then get either the parsed state or the default.
                autoSaveState.update { result }
            } else {
                // With saving turned off, any file on disk is ignored and one default tab is
                // published.
                autoSaveState.update { AutoSaveState.createDefault() }
            }
        }
    }
}
