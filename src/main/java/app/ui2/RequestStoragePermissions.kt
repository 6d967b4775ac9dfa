/*
 * Requests storage permissions and routes each result through PermissionCollector into the
 * activity's session flow.
 */
package app.ui2

import android.Manifest
import android.os.Build
import com.caldetia.peko.PermissionRequester
import iiec.MainActivity

class RequestStoragePermissions(
    private val activity: MainActivity,
) {
    suspend fun run() {
        val perms =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                emptyArray<String>()
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        // collect suspends until the requester's flow completes.
        PermissionRequester.instance().request(*perms).collect(PermissionCollector(activity))
    }
}
