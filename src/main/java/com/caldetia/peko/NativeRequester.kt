package com.caldetia.peko

import kotlinx.coroutines.channels.ReceiveChannel as x_2

interface NativeRequester {

    /**
     * Permission results for this requester arrive on this channel.
     */
    public fun getResultsChannel(): x_2<PermissionResult>

    public fun finish()

    public fun requestPermissions(permissions: Array<String>)

}
