/*
 * Checks which permissions are already held. If some are not, it waits for a NativeRequester, asks
 * it for just those, and passes each result on until its channel closes, then finishes the
 * requester.
 */
package com.caldetia.peko

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits Granted for permissions already held, then asks for the others through PekoActivity.
 */
class PermissionRequester private constructor(private val context: Context) {

    fun request(vararg permissions: String): Flow<PermissionResult> = flow {
        val request = PermissionRequestBuilder.default().createPermissionRequest(context, *permissions)
        request.granted.forEach { emit(PermissionResult.Granted(it)) }
        if (request.denied.isNotEmpty()) {
            // Suspends until the requester is available.
            val requester = NativeRequesterFactory.default().getRequesterAsync(context, *request.denied.toTypedArray()).await()
            requester.requestPermissions(request.denied.toTypedArray())
            // Ends when PekoActivity closes the channel after the system answers.
            for (result in requester.getResultsChannel()) emit(result)
            requester.finish()
        }
    }

    companion object {
        private var requester: PermissionRequester? = null

        fun initialize(context: Context) {
            // Keeps only the application context.
            requester = PermissionRequester(context.applicationContext)
        }

        /**
         * Throws IllegalStateException when initialize has not been called.
         */
        fun instance(): PermissionRequester = checkNotNull(requester) { "PermissionRequester.initialize was not called" }
    }
}
