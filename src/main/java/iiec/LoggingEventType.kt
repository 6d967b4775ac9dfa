package iiec

/**
 * Kinds of app-level log events, each carried to the analytics sink as event parameters.
 */
sealed class LoggingEventType(val params: Map<String, Any>) {
    class Critical(val exception: Throwable) : LoggingEventType(mapOf("critical" to exception.toString()))

    class Error(val message: String) : LoggingEventType(mapOf("error" to message))
}
