/*
 * Configures the shared Ktor client in KtorGPT with a request timeout, Jackson content negotiation
 * and logging.
 */
package app.ktor.gpt

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging

class HttpClientConfig: Function1<io.ktor.client.HttpClientConfig<*>, Unit> {
    override fun invoke(config: io.ktor.client.HttpClientConfig<*>) {
        config.install(HttpTimeout, TimeoutConfig())

        // Index 0 selects the branch that registers Jackson.
        config.install(ContentNegotiation, LambdaCallback(0))

        config.install(Logging, LoggingConfig())
    }
}
