/*
 * Turns an event's parameter map into a Bundle, writes a readable dump of it to the debug log, and
 * sends it to Firebase Analytics under the event name.
 */
package app.analytics

import android.os.Bundle
import android.util.Log

class FirebaseEventSink : EventSink {
    val holder = AnalyticsHolder()

    override fun logEvent(eventName: String, params: kotlin.collections.Map<String, Any>) {
        val firebaseProperties = Bundle()
        // String, Long, Double and Bundle values keep their type; anything else is stored as its
        // string form, so an Int 5 becomes the string "5".
        params.forEach { (key, value) ->
            when (value) {
                is String -> firebaseProperties.putString(key, value)
                is Long -> firebaseProperties.putLong(key, value)
                is Double -> firebaseProperties.putDouble(key, value)
                is Bundle -> firebaseProperties.putBundle(key, value)
                else -> firebaseProperties.putString(key, value.toString())
            }
        }
        Log.d(
            "Logger",
            firebaseProperties.keySet().joinToString(
                prefix = "$eventName {\n",
                separator = ",\n",
                postfix = "\n}",
                transform = BundleDumpMapper(firebaseProperties),
            ),
        )
        holder.analytics.logEvent(eventName, firebaseProperties)
    }
}
