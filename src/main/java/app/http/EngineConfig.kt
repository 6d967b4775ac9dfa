package app.http

import io.ktor.client.engine.HttpClientEngineConfig as i_2
import okhttp3.OkHttpClient as t_2

class EngineConfig : i_2() {
    /**
     * Both members are vals, so the factory block can't reassign them.
     */
    val configure: t_2.Builder.() -> Unit = {
        followRedirects(false)
        followSslRedirects(false)
        retryOnConnectionFailure(true)
    }
    val timeout: Int = 10
}
