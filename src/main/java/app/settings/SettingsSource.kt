/*
 * Exposes the onboarding flag as a flow, plus a suspend call that clears it; bundleDumpMapper
 * returns whatever logger currently holds.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

//設定

class SettingsSource (
    val datastore: DataStore<Preferences>, context: Context){
    val onBoardingFlow =  OnBoardingFlow(datastore.data)
    var logger: ((List<*>) -> Unit)? = null
    val bundleDumpMapper get() = logger

    suspend fun setOnBoardingCompleted() {
        datastore.edit(SetFirstTimeAction())
    }
}
