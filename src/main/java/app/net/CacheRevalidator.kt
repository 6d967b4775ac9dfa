/*
 * Merges a 304 network response with its cached copy. When network.a is 304 and a cached copy
 * exists, it returns a new t_2 built from network's a, b, c and f, with merged headers and null as
 * the fifth argument. Any other pair returns network unchanged.
 */
package app.net

import g2.b_2
import g2.q_2
import g2.t_2

class CacheRevalidator : b_2 {
    override fun a(response: t_2): b_2.a_2 =
        b_2.a_2(response)

    override fun b(cached: t_2?, network: t_2): b_2.b_3 =
        if (network.a == 304 && cached != null) {
            val headers = LinkedHashMap<String, MutableList<String>>()
            for ((key, value) in cached.d.a) {
                headers[key] = value.toMutableList()
            }
            for ((key, value) in network.d.a) {
                // Network entries overwrite cached ones under lowercased keys. Cached keys keep
                // their original case.
                headers[key.lowercase()] = value.toMutableList()
            }
            b_2.b_3(
                t_2(network.a, network.b, network.c, q_2(headers.toMap()), null, network.f)
            )
        }
        else b_2.b_3(network)
}
