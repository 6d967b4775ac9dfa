/*
 * Restores expanded tree nodes from the saved tree-state file into a snapshot map, then marks
 * loading finished on the main thread.
 */
package app.drawer

import storage.AppStorage
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 树状态加载任务
 */
class TreeStateLoadJob(
    private val expandedStates: SnapshotStateMap<String, Boolean>,
    private val loadedFlag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val file = AppStorage.paths.treeStateFile
            if (file.exists()) {
                val json = file.readText()
                expandedStates.clear()
                val obj = JSONObject(json)
                // Only the keys are read: each stored key is marked expanded as true, whatever
                // value was saved for it.
                for (key in obj.keys()) {
                    expandedStates[key] = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also runs when the file is missing or reading throws, so the loaded flag is set in those
        // cases too.
        CoroutineScope(Dispatchers.Main).launch {
            loadedFlag.value = true
        }
    }
}
