package app.analytics

interface EventSink {
  fun logEvent(
    eventName: String,
    params: kotlin.collections.Map<String, Any>,
  )
}
