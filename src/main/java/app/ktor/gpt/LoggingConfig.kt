package app.ktor.gpt

import l7.i_2

class LoggingConfig : Function1<i_2.b_2, Unit> {
    override fun invoke(loggingConfig: i_2.b_2) {
        // Sends log output to logcat under the KtorGPT tag.
        loggingConfig.b(KtorGPTLogger())
        loggingConfig.a()
    }
}
