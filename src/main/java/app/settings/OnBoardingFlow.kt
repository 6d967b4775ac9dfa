/*
 * Turns each preferences snapshot into whether onboarding should still show. The value is true
 * until SetFirstTimeAction writes the "onBoarding" flag as false.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//初回ダイログ起動フロー
class OnBoardingFlow(val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { preferences ->
            collector.emit(
                preferences[booleanPreferencesKey("onBoarding")] ?: true
            )
        }
    }
}
