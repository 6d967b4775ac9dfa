/*
 * Starts PekoActivity to host a permission request and returns a CompletableDeferred that is still
 * incomplete; it is registered in PekoActivity.idToRequesterMap under a random id that also
 * travels in the intent, so completing it happens through that map entry.
 */
package com.caldetia.peko

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import android.content.Context
import android.content.Intent
import java.util.concurrent.ThreadLocalRandom

internal class NativeRequesterFactoryImpl : NativeRequesterFactory {
    /**
     * nextInt gives 0 up to Int.MAX_VALUE minus one, and an Int's hashCode is the value itself, so
     * 42 becomes "42".
     */
    private fun getRequestId(): String = ThreadLocalRandom.current().nextInt(Int.MAX_VALUE).hashCode().toString()

    public override fun getRequesterAsync(context: Context, vararg permissions: String): Deferred<NativeRequester> {
        val requester: CompletableDeferred<NativeRequester> = CompletableDeferred()
        val requestId = getRequestId()
        // Registered before startActivity, so the entry already exists when the "requestId" extra
        // is read.
        PekoActivity.idToRequesterMap[requestId] = requester
        val intent: Intent = Intent(context, PekoActivity::class.java)
        intent.putExtra("requestId", requestId)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return requester
    }
}
