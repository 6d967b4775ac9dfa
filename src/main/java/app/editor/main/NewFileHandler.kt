/*
 * When a tab is open, saves it as a file named name inside the directory at path, using an empty
 * callback. The prompt flag is cleared in either case.
 */
package app.editor.main

import app.viewmodel.MainViewModel
import app.viewmodel.EmptyCallback
import java.io.File

class NewFileHandler(
    private val viewModel: MainViewModel
) : Function2<java.nio.file.Path, String, Unit> {

    override fun invoke(
        path: java.nio.file.Path,
        name: String
    ) {
        val directory = path.toString()
        // The File is built from the path's string form, so name is resolved relative to that
        // directory.
        val save = EmptyCallback()
        val value = viewModel.currentTab
        if (value != null) {
            viewModel.doRealSave(value, save, File(directory, name))
        }
        // Runs even when no tab is open and nothing was saved.
        viewModel.tempPrompt.value = false
    }
}
