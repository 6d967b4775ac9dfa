package app.ktor.gpt

import d7.c_2
import j7.Q_2
import content.filter.b_2
import l7.i_2

class HttpClientConfig: Function1<c_2, Unit> {
    /**
     * Registers three entries, each set up by its own callback class.
     */
    override fun invoke(config: c_2) {
        config.a(Q_2.d, TimeoutConfig())

        config.a(b_2.c, LambdaCallback(0))

        config.a(i_2.e, LoggingConfig())
    }
}
