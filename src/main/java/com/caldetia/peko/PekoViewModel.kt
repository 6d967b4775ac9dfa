package com.caldetia.peko

import kotlinx.coroutines.channels.Channel as g_2
import androidx.lifecycle.ViewModel

public class PekoViewModel : ViewModel() {
    public val channel: g_2<PermissionResult> = g_2(g_2.UNLIMITED)

    /**
     * Runs once the owner is gone for good, so the channel is finished here.
     */
    public override fun onCleared() {
        super.onCleared()
        this.channel.close()
    }
}
