package com.google.android.gms.internal.ads

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Completion listener of TaskAwaiter: resumes the waiting coroutine with the task's exception,
 * a cancellation, or its result.
 */
class Y5_2<T>(private val continuation: CancellableContinuation<T>) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else if (task.isCanceled) {
            continuation.cancel()
        } else {
            continuation.resume(task.result)
        }
    }
}
