/*
 * Contract for issuing permission requests, receiving results over a channel, and finishing the
 * requester.
 */
package com.caldetia.peko

import kotlinx.coroutines.channels.ReceiveChannel

interface NativeRequester {

    public fun getResultsChannel(): ReceiveChannel<PermissionResult>

    public fun finish()

    public fun requestPermissions(permissions: Array<String>)

}
