package app.tasks

import android.os.Handler
import android.os.Looper

/**
 * Runs a task on the main thread after a delay in milliseconds.
 */
object TaskScheduler {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(delayMillis: Long, task: Runnable) {
        handler.postDelayed(task, delayMillis)
    }
}
