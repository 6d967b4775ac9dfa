/*
 * When onCreate runs, it completes the deferred stored in idToRequesterMap under the intent's
 * "requestId" with this activity, which is how a waiting caller receives the requester. That
 * caller then calls requestPermissions and reads the results channel until it closes.
 */
package com.caldetia.peko

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Invisible activity that asks the system for permissions and sends each answer to its channel.
 */
class PekoActivity : ComponentActivity(), NativeRequester {
    private lateinit var viewModel: PekoViewModel

    /**
     * Registered as a property initialiser, so it exists before the activity starts, as the result
     * API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        results.forEach { (permission, granted) ->
            viewModel.channel.trySend(if (granted) PermissionResult.Granted(permission) else PermissionResult.Denied(permission))
        }
        // Closing the channel ends the caller's loop over the results.
        viewModel.channel.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The channel lives in the ViewModel, so it survives a configuration change.
        viewModel = ViewModelProvider(this)[PekoViewModel::class.java]
        // The id is removed, so its deferred is completed at most once; a recreated activity finds
        // no entry.
        intent.getStringExtra("requestId")?.let { idToRequesterMap.remove(it) }?.complete(this)
    }

    override fun getResultsChannel(): ReceiveChannel<PermissionResult> = viewModel.channel

    override fun requestPermissions(permissions: Array<String>) {
        launcher.launch(permissions)
    }

    companion object {
        val idToRequesterMap = ConcurrentHashMap<String, CompletableDeferred<NativeRequester>>()
    }
}
