package app.ktor.gpt

import B2.j
import B2.w_2

class JacksonConfig : Function1<w_2, Unit> {
    override fun invoke(jacksonConfig: w_2) {
        // Unknown JSON fields are ignored instead of failing deserialization.
        jacksonConfig.j(j.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
}
