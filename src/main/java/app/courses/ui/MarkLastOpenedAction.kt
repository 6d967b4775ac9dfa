/*
 * Saves the topic id under the "last_opened_topic_id" key in the view model's DataStore; run
 * suspends until the edit is written.
 */
package app.courses.ui

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class MarkLastOpenedAction(private val viewModel: CourseViewModel, private val topicId: String) {
    suspend fun run() {
        viewModel.datastore.edit { prefs ->
            prefs[stringPreferencesKey("last_opened_topic_id")] = topicId
        }
    }
}
