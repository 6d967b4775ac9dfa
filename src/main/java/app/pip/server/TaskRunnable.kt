package app.pip.server

import app.viewmodel.MainViewModel

// Type 0 drains a process's error output into the log; any other type sets the view model's prompt flag
class TaskRunnable(private val value: Any, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> (value as Process).run {
                // Drain error output before waitFor so a full pipe cannot stall the process.
                errorStream.bufferedReader().forEachLine(LogSink())
                waitFor()
            }
            else -> (value as MainViewModel).run {
                tempPrompt.value = true
            }
        }
    }
}
