/*
 * Caps each HTTP request at 45 seconds, and sendMessages catches the resulting failure as an
 * exception.
 */
package app.ktor.gpt

import io.ktor.client.plugins.HttpTimeoutConfig

class TimeoutConfig : Function1<HttpTimeoutConfig, Unit> {
    override fun invoke(timeoutConfiguration: HttpTimeoutConfig) {
        timeoutConfiguration.requestTimeoutMillis = 45000L
    }
}
