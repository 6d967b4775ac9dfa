/*
 * Notifies the activity's app review manager that a program run has finished.
 */
package app.ui2

import iiec.MainActivity

class TerminalRunFinished(
    private val activity: MainActivity,
) {
    suspend fun run() {
        activity.appReviewManager.onProgramRunFinished(activity)
    }
}
