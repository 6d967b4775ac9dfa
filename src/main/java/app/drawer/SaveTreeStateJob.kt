/*
 * Writes the tree-state map to the tree-state file as JSON through the shared Jackson mapper in
 * TreeStateHolder.
 */
package app.drawer

import storage.AppStorage
import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * 保存树状态到文件的任务
 */
class SaveTreeStateJob(
    private val treeStates: HashMap<String, Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            TreeStateHolder.logger.writeValue(AppStorage.paths.treeStateFile, treeStates)
        } catch (e: Exception) {
            // Failures are logged and printed but not rethrown, so the calling coroutine carries
            // on.
            Log.e("TreeStateLoader", "saveToFile error")
            e.printStackTrace()
        }
    }
}
