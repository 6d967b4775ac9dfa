/*
 * Creates permission requesters asynchronously from a context and permission names; default()
 * builds a new NativeRequesterFactoryImpl on each call.
 */
package com.caldetia.peko

import kotlinx.coroutines.Deferred
import android.content.Context

interface NativeRequesterFactory {

    public fun getRequesterAsync(context: Context, vararg permissions: String): Deferred<NativeRequester>

    companion object {

        public fun default(): NativeRequesterFactory = NativeRequesterFactoryImpl()
    }

}
