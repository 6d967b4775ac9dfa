package app.editor.main

import android.util.Log
import app.editor2.AppCodeEditor
import app.viewmodel.MainViewModel
import app.viewmodel.ReplaceWithNewException
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import iiec.viewmodels.AutoSaveManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tabs.TabHandler

/**
 * Kind selects the role: 0 routes an EditorTabState to a TabHandler, any other value handles an
 * editor text change. target and arg must match the kind, or the casts throw ClassCastException.
 */
class EditorCallbackLambda(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val t = target

        when (kind) {
            0 -> {
                val state = arg as EditorTabState
                (t as TabHandler).handleTab(state)
            }
            else -> {
                val editor = arg as AppCodeEditor
                val viewModel = t as MainViewModel

                val tab = viewModel.currentTab
                tab?.displayLines = editor.text.lineCount

                val tabIndex = viewModel.activeTabIndex.intValue
                val autoSave: AutoSaveManager = viewModel.autoSaveManager
                val tabs = viewModel.tabs

                Log.d("AutoSaveManager", "afterTextChanged")
                // The previous save job is cancelled before launching a new one, so each edit
                // supersedes the last pending save. The new job starts here, so a cancel from
                // onPause reaches its catch even before a thread would have picked it up.
                autoSave.saveJob?.cancel(ReplaceWithNewException())
                autoSave.saveJob = autoSave.coroutineScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
                    app.viewmodel.AutoSaveJob(autoSave, tabs, tabIndex).run()
                }
            }
        }
    }
}
