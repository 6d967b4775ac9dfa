package j2

import coil3.Uri as J_2
import coil3.network.NetworkFetcher
import kotlin.reflect.KClass
import coil3.util.FetcherServiceLoaderTarget as e_2

@OptIn(coil3.annotation.InternalCoilApi::class)
class OkHttpClientFactory : e_2<J_2> {

  /**
   * Builds a new NetworkFetcher factory on every call.
   */
  override fun factory(): NetworkFetcher.Factory {
    return NetworkFetcher.Factory(i2.a_2())
  }

  override fun priority(): Int {
    return 2
  }

  override fun type(): KClass<J_2> {
    return J_2::class
  }
}
