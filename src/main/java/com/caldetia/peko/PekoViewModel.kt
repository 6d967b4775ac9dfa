/*
 * Keeps an unlimited-capacity channel of permission results across configuration changes, closing
 * it when the ViewModel is cleared.
 */
package com.caldetia.peko

import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.ViewModel

public class PekoViewModel : ViewModel() {
    public val channel: Channel<PermissionResult> = Channel(Channel.UNLIMITED)

    public override fun onCleared() {
        super.onCleared()
        this.channel.close()
    }
}
