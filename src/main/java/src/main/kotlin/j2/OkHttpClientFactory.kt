package j2

import W1.J_2
import coil3.network.NetworkFetcher
import kotlin.reflect.KClass
import p2.e_2

class OkHttpClientFactory : e_2<J_2> {

  /**
   * Builds a new NetworkFetcher factory on every call.
   */
  override fun a(): NetworkFetcher.Factory {
    return NetworkFetcher.Factory(i2.a_2())
  }

  override fun b(): Int {
    return 2
  }

  override fun type(): KClass<J_2> {
    return J_2::class
  }
}
