package app.chat

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import fi.iki.elonen.NanoHTTPD

/**
 * Stands for the chat-completions proxy the companion posts to (app.ktor.gpt.KtorGPT), which can't be
 * had here. Bound to 127.0.0.1:[port]; the setting pref_key_chat_url (KtorGPTSessionPrefs) points KtorGPT
 * here instead of its default, the real proxy's address. It speaks the format
 * KtorGPT sends and parses: a bearer token, {"model", "messages": [{role, content}, ...]} whose last
 * entry is the system prompt; it answers with a chat completion whose content is a bot message in the
 * JSON the app parses (GPTBotMessage.parseFromData), computed from the last message the user typed:
 * "list a b c" gives a "list" of the words, text with a ``` fenced block gives a "custom" reply with a
 * text part and a "code" part, any other text a "custom" reply quoting it in Markdown. Each answer
 * carries X-Requests-Left, counting down from [requestsLeft]; no token gives 401, no requests left 429,
 * both as error responses.
 */
class ChatServer(port: Int = PORT, var requestsLeft: Int = 1000) : NanoHTTPD("127.0.0.1", port) {
    private val mapper = jacksonObjectMapper()

    override fun serve(session: IHTTPSession): Response {
        val body = body(session)
        val token = session.headers["authorization"].orEmpty().removePrefix("Bearer").trim()
        if (token.isEmpty()) return error(Response.Status.UNAUTHORIZED, "invalid_request_error", "No API key provided")
        if (requestsLeft <= 0) return error(Response.Status.TOO_MANY_REQUESTS, "requests", "No requests left")
        requestsLeft--
        // The system prompt is sent last; the user's message is the last user entry before it.
        val messages = mapper.readTree(body)["messages"]?.toList().orEmpty()
        val asked = messages.dropLast(1).lastOrNull { it["role"].asText() == "user" }?.get("content")?.asText().orEmpty()
        val content = mapper.writeValueAsString(reply(asked, messages.size - 1))
        val completion = mapOf(
            "id" to "chatcmpl-${messages.size}", "object" to "chat.completion", "created" to System.currentTimeMillis() / 1000,
            "choices" to listOf(mapOf("index" to 0, "message" to mapOf("role" to "assistant", "content" to content), "finish_reason" to "stop")),
            "usage" to mapOf("prompt_tokens" to body.length / 4, "completion_tokens" to content.length / 4, "total_tokens" to (body.length + content.length) / 4),
        )
        return json(Response.Status.OK, completion)
    }

    /** The request body; the client may send it chunked, which NanoHTTPD leaves undecoded. */
    private fun body(session: IHTTPSession): String {
        if (session.headers["transfer-encoding"] != "chunked") return HashMap<String, String>().also { session.parseBody(it) }["postData"].orEmpty()
        val input = session.inputStream
        val out = java.io.ByteArrayOutputStream()
        fun line() = generateSequence { input.read().takeIf { it >= 0 && it != '\n'.code } }.map { it.toChar() }.joinToString("").trim()
        while (true) {
            val size = line().substringBefore(';').toInt(16)
            if (size == 0) break
            out.write(input.readNBytes(size))
            line()
        }
        line()
        return out.toString(Charsets.UTF_8)
    }

    private fun reply(asked: String, count: Int): Map<String, Any> {
        val code = Regex("```(?:\\w*\\n)?(.*?)```", RegexOption.DOT_MATCHES_ALL).find(asked)?.groupValues?.get(1)?.trim()
        return when {
            asked.startsWith("list ") -> mapOf("type" to "list", "data" to asked.removePrefix("list ").split(Regex("\\s+")))
            code != null -> mapOf("type" to "custom", "data" to listOf(
                mapOf("type" to "text", "text" to "Your code has **${code.lines().size}** line(s):"),
                mapOf("type" to "code", "text" to code),
            ))
            else -> mapOf("type" to "custom", "data" to listOf(
                mapOf("type" to "text", "text" to "You wrote **${asked.length}** characters:\n\n> $asked\n\n($count message(s) in this chat)"),
            ))
        }
    }

    private fun error(status: Response.Status, type: String, message: String) =
        json(status, mapOf("error" to mapOf("message" to message, "type" to type, "param" to null, "code" to status.requestStatus.toString())))

    private fun json(status: Response.Status, value: Any): Response =
        newFixedLengthResponse(status, "application/json", mapper.writeValueAsString(value))
            .apply { addHeader("X-Requests-Left", requestsLeft.toString()); closeConnection(true) }

    companion object {
        const val PORT = 8765
    }
}
