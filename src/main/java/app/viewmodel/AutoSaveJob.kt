/*
 * Debounces tab saving: a run waits until at least three seconds have passed since the last save,
 * then saves the tabs. Cancellation is read by exception type. An immediate-save request saves the
 * current tabs at once, and a replacement skips saving. Any other cancellation still saves.
 */
package app.viewmodel

import android.util.Log
import app.state.ManageFilesGrantedState
import iiec.viewmodels.AutoSaveManager
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.delay

class AutoSaveJob(
    private val viewModel: AutoSaveManager,
    private val tabsState: ManageFilesGrantedState,
    private val key: Int
) {

    suspend fun run() {
        try {
            val timeSinceLastSave = System.currentTimeMillis() - viewModel.lastSaveMillis
            // With the last save 1200 ms ago, the job waits 1800 ms; with 3000 ms or more elapsed,
            // delayTime is 0 and it saves at once.
            val delayTime = max(0L, 3000 - timeSinceLastSave)
            // The snapshot is taken before the wait, so edits made during the delay are not part
            // of this save.
            val currentText = tabsState.value.toList()
            if (delayTime > 0) {
                delay(delayTime)
            }

            Log.d("AutoSaveManager", "delayed: $delayTime")
            viewModel.saveTabs(key, currentText)
            viewModel.lastSaveMillis = System.currentTimeMillis()
        } catch (e: CancellationException) {
            Log.d("AutoSaveManager", "Catch block of CancellationException called: $e")
            when (e) {
                is ImmediateSaveException -> {
                    Log.d("AutoSaveManager", "CancellationExceptionFromOnPause")
                    viewModel.saveTabs(key, tabsState.value.toList())
                    viewModel.lastSaveMillis = System.currentTimeMillis()
                }
                is ReplaceWithNewException -> {
                    Log.d("AutoSaveManager", "CancellationExceptionFromReplaceWithNew")
                }
                else -> {
                    // Unlike the immediate-save branch, this one leaves lastSaveMillis unchanged.
                    val text = tabsState.value.toList()
                    Log.d("AutoSaveManager", "else")
                    viewModel.saveTabs(key, text)
                }
            }
        }
    }
}
