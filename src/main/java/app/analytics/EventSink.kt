/*
 * Event logging contract; log forwards a typed event's params under the given tag.
 */
package app.analytics

interface EventSink {
  fun logEvent(
    eventName: String,
    params: kotlin.collections.Map<String, Any>,
  )

  fun log(tag: String, event: iiec.LoggingEventType) = logEvent(tag, event.params)
}
