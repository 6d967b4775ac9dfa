package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class SetFirstTimeAction{
    /**
     * The key string must match OnBoardingFlow's, or onboarding keeps showing.
     */
    suspend operator fun invoke(preferences: MutablePreferences){
        preferences[booleanPreferencesKey("onBoarding")] = false
    }
}
