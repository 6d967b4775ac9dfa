/*
 * Routes client logging through KtorGPTLogger at INFO level, which records only the request and
 * response lines.
 */
package app.ktor.gpt

import io.ktor.client.plugins.logging.LogLevel

class LoggingConfig : Function1<io.ktor.client.plugins.logging.LoggingConfig, Unit> {
    override fun invoke(loggingConfig: io.ktor.client.plugins.logging.LoggingConfig) {
        loggingConfig.logger = KtorGPTLogger()
        loggingConfig.level = LogLevel.INFO
    }
}
