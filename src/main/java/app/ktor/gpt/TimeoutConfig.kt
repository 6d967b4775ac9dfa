package app.ktor.gpt

import j7.Q_2

class TimeoutConfig : Function1<Q_2.a_2, Unit> {
    override fun invoke(timeoutConfiguration: Q_2.a_2) {
        // 45000 read as milliseconds is 45 seconds.
        timeoutConfiguration.b(45000L)
    }
}
