/*
 * Checks each permission against the context's current grants at call time and splits the names
 * into granted and denied lists; default() returns a new private implementation each call.
 */
package com.caldetia.peko

import android.content.Context
import androidx.core.content.ContextCompat

interface PermissionRequestBuilder {
    fun createPermissionRequest(context: Context, vararg permissions: String): PermissionRequest

    private class PekoPermissionRequestBuilder : PermissionRequestBuilder {

        override fun createPermissionRequest(
            context: Context,
            vararg permissions: String
        ): PermissionRequest {
            // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so
            // grouping yields at most these two keys.
            val grouped = permissions.groupBy { permission ->
                ContextCompat.checkSelfPermission(context, permission)
            }

            // A missing key means no name fell in that group, so the list defaults to empty; e.g.
            // all granted leaves denied empty.
            val denied = grouped[-1] ?: listOf()
            val granted = grouped[0] ?: listOf()

            return PermissionRequest(granted, denied)
        }
    }

    companion object {
        fun default(): PermissionRequestBuilder {
            return PekoPermissionRequestBuilder()
        }
    }
}
