/*
 * Suspends until a Play services Task finishes and returns its result. A task that is already
 * complete is resolved at once: a stored exception is thrown first, then a cancellation becomes
 * CancellationException, and otherwise the result is returned.
 */
package app.tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.internal.ads.Y5_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {

    suspend fun <T> awaitTask(task: Task<T>): T {

        return when {
            task.isComplete -> {
                task.exception?.let { throw it }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                task.result
            }

            else -> suspendCancellableCoroutine {

                // With DIRECT, the listener runs on whichever thread completes the task.
                task.addOnCompleteListener(DirectExecutor.DIRECT, Y5_2(it))

            }
        }

    }

}
