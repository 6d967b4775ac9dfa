/*
 * Opens a resolved file through the view model, or shows a short failed-open toast when the file
 * is null.
 */
package app.ui2

import android.widget.Toast
import iiec.MainActivity
import iiec.R
import app.viewmodel.MainViewModel
import java.io.File

class ShowOpenedFile(
    private val file: File?,
    private val viewModel: MainViewModel,
    private val context: MainActivity,
) {
    /**
     * Shows a Toast, so it is called on the main thread, as OpenExternalFile does.
     */
    fun run() {

        if (file != null) {
            viewModel.openFile(file.toPath())
        } else {
            Toast.makeText(context,context.getString(R.string.failed_open), Toast.LENGTH_SHORT).show()
        }
    }
}
