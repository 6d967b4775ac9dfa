package com.caldetia.peko

import Y9.g_2
import Y9.j
import androidx.lifecycle.ViewModel

public class PekoViewModel : ViewModel() {
    public val channel: g_2<PermissionResult> = j.a(Int.MAX_VALUE, 6, null)

    /**
     * Runs once the owner is gone for good, so the channel is finished here.
     */
    public override fun onCleared() {
        super.onCleared()
        this.channel.c(null)
    }
}
