/*
 * Turns a ResultReceiver callback into a Boolean deferred: result code 1 yields true, every other
 * code false.
 */
package app.pip.server

import android.os.Bundle
import android.os.ResultReceiver
import kotlinx.coroutines.CompletableDeferred

class BooleanResultReceiver(private val deferred: CompletableDeferred<Boolean>) : ResultReceiver(null) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        deferred.complete(resultCode == 1)
    }
}
