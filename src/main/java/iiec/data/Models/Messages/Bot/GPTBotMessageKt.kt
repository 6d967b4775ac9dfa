/*
 * Turns a response's JSON text into a bot message of the requested subtype. It builds a Jackson
 * mapper and applies the Mixins pairs. It reads the text into a tree to find its "type" field,
 * looks that name up in GPTMessageRegistry, then deserializes the whole text into the class it
 * finds. Text that can't be read calls onParseFailure and returns null. A missing or unknown type,
 * or any other error, yields a GPTFailureMessage. registerCustomType adds names to that same
 * registry.
 */
package iiec.data.Models.Messages.Bot

import android.util.Log
import com.fasterxml.jackson.core.json.JsonReadFeature
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import iiec.data.Models.GPTResponse
import iiec.data.Models.Messages.models.Mixins
import java.util.concurrent.CancellationException

inline fun <reified T: GPTBotMessage> getBotMessage(response: GPTResponse, onParseFailure: (error: String) -> Unit): T? {
    val mixins = Mixins

    try {
        val mapper = jacksonObjectMapper().apply {
            // Configure the object mapper to not throw errors if some attributes are not implemented.
            configure(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false
            )
            // Extra tokens after the root JSON value count as an error rather than being ignored.
            configure(
                DeserializationFeature.FAIL_ON_TRAILING_TOKENS,
                true
            )
            enable(
                JsonReadFeature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER.mappedFeature()
            )
        }

        try {
            // A failure while adding mixins is only logged, so parsing continues without them.
            if (mixins.isNotEmpty()) {
                mixins.forEach { (modelClass, mixinClass) ->
                    mapper.addMixIn(modelClass, mixinClass)
                }
            }
        } catch (e: Exception) {
            Log.wtf("Error O_O", "Error: ${e.message} ")
        }

        Log.d("TEMP", "this.data: ${response.data}")
        // On unreadable text the callback receives the raw data, not the exception, and the caller
        // gets null.
        val jsonNode: JsonNode = try {
            mapper.readTree(response.data)
        } catch (e: Exception) {
            Log.wtf("${GPTMessageRegistry.TAG}", "Error: $e  ${response.data}")
            onParseFailure(response.data)
            return null
        }

        Log.d("TEMP", "jsonNode: $jsonNode")
        // The `as? T` cast yields null when T can't hold a GPTFailureMessage; for example, with T
        // = GPTBotTextMessage a missing type returns null.
        val type = jsonNode.get("type")?.asText() ?:
                return GPTFailureMessage(content="Unable to Parse Response") as? T

        Log.d("TEMP", "Type: $type")
        val clazz = GPTMessageRegistry.getClass(type)

        Log.d("TEMP", "clazz: $clazz")

        // Build-in handling for the generic type.
        if (clazz == GPTGenericMessage::class.java) {
            // A TypeReference with a star projection lets Jackson fill data with its default
            // untyped values, such as maps, lists or strings.
            return mapper.readValue(response.data, object: TypeReference<GPTGenericMessage<*>>() {}) as? T
        }

        return if (clazz != null) {
            mapper.readValue(response.data, clazz as Class<T>)
        } else {
            GPTFailureMessage(content="Unrecognized Message Type: $type") as? T
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return GPTFailureMessage(content="Error: ${e.message}") as? T
    }
}

/**
 * Registering a name that already exists, even a built-in one such as "text", replaces its class.
 */
inline fun <reified T: GPTBotMessage> registerCustomType(type: String) {
    GPTMessageRegistry.registerType(type, T::class.java)
}
