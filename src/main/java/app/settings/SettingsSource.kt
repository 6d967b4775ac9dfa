package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.analytics.BundleDumpMapper

//設定

class SettingsSource (
    val datastore: DataStore<Preferences>, context: Context){
    /**
     * Reads the same "onBoarding" key that SetFirstTimeAction sets to false.
     */
    val onBoardingFlow =  OnBoardingFlow(datastore.data)
    var logger: BundleDumpMapper? = null
}
