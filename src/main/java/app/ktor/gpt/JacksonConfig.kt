package app.ktor.gpt

import com.fasterxml.jackson.databind.DeserializationFeature as j
import com.fasterxml.jackson.databind.ObjectMapper as w_2

class JacksonConfig : Function1<w_2, Unit> {
    override fun invoke(jacksonConfig: w_2) {
        // Unknown JSON fields are ignored instead of failing deserialization.
        jacksonConfig.configure(j.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
}
