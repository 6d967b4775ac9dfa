package i2

import coil3.network.NetworkClient
import j2.CallFactoryNetworkClient
import okhttp3.OkHttpClient

/**
 * The network client supplier of the OkHttp fetcher factory: each call wraps a new OkHttpClient.
 */
class a_2 : () -> NetworkClient {
    override fun invoke(): NetworkClient = CallFactoryNetworkClient(OkHttpClient())
}
