/*
 * Makes Jackson ignore response fields that have no matching property instead of failing
 * deserialization.
 */
package app.ktor.gpt

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

class JacksonConfig : Function1<ObjectMapper, Unit> {
    override fun invoke(jacksonConfig: ObjectMapper) {
        jacksonConfig.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
}
