/*
 * Holds the Firebase Analytics instance, fetched once when the holder is built.
 */
package app.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

class AnalyticsHolder {
    val analytics: FirebaseAnalytics = Firebase.analytics
}
