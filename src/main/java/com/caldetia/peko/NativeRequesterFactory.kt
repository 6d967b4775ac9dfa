package com.caldetia.peko

import kotlinx.coroutines.Deferred as P_2
import android.content.Context

interface NativeRequesterFactory {

    public fun getRequesterAsync(context: Context, vararg permissions: String): P_2<NativeRequester>

    companion object {

        // Each call builds a new factory; nothing is cached.
        public fun default(): NativeRequesterFactory = NativeRequesterFactoryImpl()
    }

}
