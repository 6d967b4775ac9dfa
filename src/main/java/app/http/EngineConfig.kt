/*
 * Holds OkHttp engine settings: a builder block that turns off plain and TLS redirects and retries
 * failed connections, plus a timeout of 10.
 */
package app.http

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.OkHttpClient

class EngineConfig : HttpClientEngineConfig() {
    val configure: OkHttpClient.Builder.() -> Unit = {
        followRedirects(false)
        followSslRedirects(false)
        retryOnConnectionFailure(true)
    }
    val timeout: Int = 10
}
