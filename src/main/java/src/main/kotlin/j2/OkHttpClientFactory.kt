/*
 * Registers a Coil fetcher for Uri values, built on a NetworkFetcher factory from i2.a_2(), with
 * service-loader priority 2.
 */
package j2

import coil3.Uri
import coil3.network.NetworkFetcher
import kotlin.reflect.KClass
import coil3.util.FetcherServiceLoaderTarget

@OptIn(coil3.annotation.InternalCoilApi::class)
class OkHttpClientFactory : FetcherServiceLoaderTarget<Uri> {

  override fun factory(): NetworkFetcher.Factory {
    return NetworkFetcher.Factory(i2.a_2())
  }

  override fun priority(): Int {
    return 2
  }

  override fun type(): KClass<Uri> {
    return Uri::class
  }
}
