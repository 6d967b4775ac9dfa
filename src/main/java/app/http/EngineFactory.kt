/*
 * Builds an Engine from a fresh EngineConfig after running the caller's configuration block on it.
 */
package app.http

import g7.b_2
import g7.j

object EngineFactory : j<EngineConfig> {
    override fun a(block: EngineConfig.() -> Unit): b_2 = Engine(EngineConfig().apply(block))
}
