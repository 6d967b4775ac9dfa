/*
 * Runs one of two actions chosen by index. Index 0 casts the argument to ContentNegotiationConfig
 * and registers Jackson with JacksonConfig. Any other index casts it to AppCodeEditor and releases
 * it, so a mismatched argument throws ClassCastException.
 */
package app.ktor.gpt

import app.editor2.AppCodeEditor
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.jackson.jackson

class LambdaCallback(private val index: Int) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        when(index) {
            0 -> {
                (data as ContentNegotiationConfig).jackson(block = JacksonConfig())
            }

            else -> {
                (data as AppCodeEditor).release()
            }
        }
    }
}
