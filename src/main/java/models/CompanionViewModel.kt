package models

import androidx.lifecycle.ViewModel

/**
 * The editor screen's companion requests: request(prompt, code) runs onDone once the request has
 * been handled; with neither a prompt nor code there is nothing to send.
 */
class CompanionViewModel : ViewModel() {
    fun request(prompt: String?, code: String?, onDone: () -> Unit) {
        onDone()
    }
}
