/*
 * Runs a JSON-RPC session with a language server child process, framing each message with a
 * Content-Length header over the process's stdin and stdout. invokeMethod builds a request,
 * registers its ResultListener under a random id, and writes the framed bytes on a single-thread
 * dispatcher so that frames never interleave. Three IO coroutines read stdout frames into an
 * unbounded channel, log stderr lines, and drain the channel. Drained messages are classified by
 * their method, result or error key and then sent to the Listener or to the matching
 * ResultListener. destroy cancels all three coroutines and kills the process.
 */
package com.welrelio.lsp.langserver.base

import android.util.Log
import com.google.gson.Gson
import com.welrelio.lsp.langserver.models.PublishDiagnosticsParams
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Random
import java.util.concurrent.Executors
import kotlin.text.Charsets.UTF_8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject

class NewJsonRpcClient(private val process: Process, private val listener: Listener) :
    CoroutineScope {

    private companion object {
        const val TAG = "MyJsonRpcClient"

        const val METHOD = "method"

        const val PARAMS = "params"

        const val RESULT = "result"

        const val ERROR = "error"

        const val ID = "id"
    }

    /**
     * Receives messages that the server starts itself; diagnostics are decoded with Gson, while
     * any other method gets its params as raw JSON text.
     */
    interface Listener {
        fun onPublishDiagnostics(params: PublishDiagnosticsParams)

        fun onMethod(
            method: String,
            params: String?,
        )
    }

    /**
     * Gets the result as JSON text, or null when the server answers with an error.
     */
    interface ResultListener {
        fun onResult(params: String?)
    }

    /**
     * A SupervisorJob keeps a failure in one reader coroutine from cancelling the others, and
     * cancelling it in destroy stops all of them.
     */
    private val job = SupervisorJob()
    override val coroutineContext = Dispatchers.IO + job

    /**
     * One thread serializes writes, so concurrent invokeMethod calls cannot mix their header and
     * body bytes in byteWriter.
     */
    val singleThreadDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val gson = Gson()
    private val random = Random()
    /**
     * Synchronized because invokeMethod writes it from the caller's thread while processMessages
     * reads and removes entries on an IO thread.
     */
    private val resultListeners: MutableMap<String, ResultListener> =
        java.util.Collections.synchronizedMap(mutableMapOf())
    /**
     * Ids are taken out when a result or error arrives, under a lock on this set itself.
     */
    val undoneCompletionRequestsId = mutableSetOf<String>()

    private val byteWriter = process.outputStream.buffered()

    /**
     * Unlimited capacity means the stdout reader never waits on slow message handling.
     */
    private val messageChannel = Channel<String>(Channel.UNLIMITED)

    init {
        initProcess()
    }

    /**
     * params must be a JSON object string, otherwise JSONObject throws and null is returned.
     * Without a resultListener the message is sent as a notification with no id, and null is
     * returned. The method returns before the bytes are written.
     */
    fun invokeMethod(
        methodName: String,
        params: String,
        resultListener: ResultListener? = null,
    ): LangServerRequest? {

        Log.d(TAG, "top: " + Thread.currentThread().getName())
        try {
            var requestId: String? = null

            val rpcRequest = JSONObject()
            rpcRequest.put("jsonrpc", "2.0")
            rpcRequest.put("method", methodName)
            rpcRequest.put("params", JSONObject(params))
            if (resultListener != null) {
                requestId = nextRandomId()
                // The listener is stored before the write is launched, so a fast reply always
                // finds it.
                resultListeners[requestId] = resultListener
                rpcRequest.put("id", requestId)
            }


            val requestAsString = rpcRequest.toString()

            // The length counts UTF-8 bytes rather than characters, so a body containing "é"
            // counts it as 2.
            val message =
                "Content-Length: ${requestAsString.toByteArray().size}\r\n" +
                        "Content-Type: application/vscode-jsonrpc;charset=utf8\r\n" +
                        "\r\n" +
                        requestAsString

            // Write failures are only logged; the caller still gets its LangServerRequest.
            launch(singleThreadDispatcher) {

                try {
                    Log.d(TAG, "inside launch: " + Thread.currentThread().getName())
                    byteWriter.write(message.toByteArray())
                    byteWriter.flush()

                } catch (e: Exception) {
                    Log.e(TAG, "error writing")
                    e.printStackTrace()
                }
            }

            Log.d(TAG, "Written value:\n\n$message\n\n")
            return if (requestId != null) LangServerRequest(requestId) else null
        } catch (e: Exception) {
            Log.e(TAG, "invokeMethod crash", e)
        }
        return null
    }

    private fun initProcess() {
        if (process == null) return
        launch {
            val input = process.inputStream
            readProcessOutput(input)
        }
        launch {
            val error = process.errorStream
            readProcessErrors(error)
        }
        launch { processMessages() }
    }

    /**
     * Ids range from 0 to Int.MAX_VALUE - 1 and are sent as decimal strings.
     */
    private fun nextRandomId(): String {
        return random.nextInt(Int.MAX_VALUE).toString()
    }

    private suspend fun processMessages() {
        // The loop waits on the channel and ends when the job is cancelled.
        for (message in messageChannel) { // <-- automatically exits
            try {
                val messageRpc = JSONObject(message)
                // A method key is checked first, so a message that has both method and id goes to
                // the Listener. A result key is checked before an error key.
                if (messageRpc.has(METHOD)) {
                    handleMethod(messageRpc)

                } else if (messageRpc.has(RESULT)) {
                    handleResult(messageRpc)

                } else if (messageRpc.has(ERROR)) {
                    handleError(messageRpc)

                } else {
                    Log.w(TAG, "Unknown message type: $message")
                }
                Log.d(TAG, message)

            } catch (e: Exception) {
                Log.e(TAG, "Problem processing message: $message", e)
            }
        }
    }

    private fun handleMethod(messageRpc: JSONObject) {
        val method = messageRpc.getString(METHOD)
        // getString on a nested object returns its JSON text, which is what Gson parses below.
        val params: String? = if (messageRpc.has(PARAMS)) messageRpc.getString(PARAMS) else null

        if (method == "textDocument/publishDiagnostics") {
            if (params != null) {
                gson.fromJson(params, PublishDiagnosticsParams::class.java)
                    .also { listener.onPublishDiagnostics(it) }
            }
            return
        }

        listener.onMethod(method, params)

    }

    private fun handleResult(messageRpc: JSONObject) {
        val requestId = messageRpc.getString(ID)
        synchronized(undoneCompletionRequestsId) { undoneCompletionRequestsId.remove(requestId) }
        val listener = resultListeners[requestId]
        if (listener != null) {
            val result = messageRpc.optString(RESULT, null)
            listener.onResult(result)
            // The listener is removed only after its callback runs. The log below is reached when
            // no listener was found, or when removeFromResultListeners removed it in the meantime.
            if (resultListeners.remove(requestId) != null) {
                return
            }
        }
        Log.e(TAG, "No listener for $requestId found!")
    }

    private fun handleError(messageRpc: JSONObject) {
        val requestId = messageRpc.getString(ID)
        // The listener gets null, so a caller waiting on a reply is still released when the server
        // reports an error.
        synchronized(undoneCompletionRequestsId) { undoneCompletionRequestsId.remove(requestId) }
        Log.e(TAG, "Error response for request $requestId: ${messageRpc.optJSONObject(ERROR)}")
        val listener = resultListeners.remove(requestId)
        listener?.onResult(null)
    }

    /**
     * Logs each stderr line until EOF or until reading fails, then closes the reader.
     */
    private suspend fun readProcessErrors(errorStream: InputStream) {
        val reader = BufferedReader(InputStreamReader(errorStream))
        try {
            while (true) {
                val line = reader.readLine() ?: break
                Log.e(TAG, line)
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error reading process errors", e)

        } finally {
            reader.close()
        }
    }

    private suspend fun readProcessOutput(inputStream: InputStream) {
        val input = inputStream.buffered()

        try {
            // Expects Content-Length first and an optional Content-Type second; a missing
            // Content-Length header or EOF ends the read loop.
            var contentLenHeader: String? = readHeader(input, "Content-Length: ")
            // If the line after Content-Length is the blank separator, readHeader returns null and
            // has already consumed it. For example, "Content-Length: 52\r\nContent-Type:
            // x\r\n\r\n" returns "52" and then the type, and the two reads below skip the final CR
            // LF.
            var hasTypeHeader = contentLenHeader != null && readHeader(input, "Content-Type: ") != null
            while (contentLenHeader != null) {
                // Consume the CR LF of the blank line that ends the header block, so the body
                // starts at the next byte. Without a Content-Type header that line is already read.
                if (hasTypeHeader) {
                    input.read()
                    input.read()
                }
                // A header value that is not numeric makes toInt throw, which ends reading through
                // the catch below.
                val messageValue = readMessageBody(input, contentLenHeader.toInt())
                messageChannel.send(messageValue)

                contentLenHeader = readHeader(input, "Content-Length: ")
                hasTypeHeader = contentLenHeader != null && readHeader(input, "Content-Type: ") != null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error reading process output", e)
        } finally {
            input.close()
        }
    }


    /**
     * Reads bytes up to LF, mapping each byte to a char, and trim removes the CR. Returns null on
     * EOF or on a blank line. A line without the prefix comes back whole, because substringAfter
     * returns the entire string when the prefix is missing.
     */
    private suspend fun readHeader(input: BufferedInputStream, header: String): String? {

        val sb = StringBuilder()
        while (true) {

            val b = input.read().takeIf { it != -1 }
                ?: return null

            if (b == 0xA)
                break

            sb.append(b.toChar())
        }

        val value = sb.toString().trim()
        if (value.isEmpty())
            return null

        Log.d(TAG, "read header value: $value")

        return value.substringAfter(header)
    }

    private suspend fun readMessageBody(input: BufferedInputStream, contentLength: Int): String {

        val buff = ByteArray(contentLength)
        var bytesRead = 0
        // read can return fewer bytes than requested, so it is called again until contentLength
        // bytes arrive or EOF is reached.
        while (bytesRead < contentLength) {
            val bytes: Int = input.read(buff, bytesRead, contentLength - bytesRead)
            if (bytes == -1) break
            bytesRead += bytes
        }
        if (bytesRead < contentLength)
            Log.e(TAG, "BIG PROBLEM: Expected $contentLength bytes but read $bytesRead")

        // On early EOF only the bytes actually received are decoded.
        val value = String(buff, 0, bytesRead, UTF_8)
        Log.d(TAG, "read message value: $value")

        return value
    }

    /**
     * After removal, a late reply for this id reaches the "No listener" log.
     */
    fun removeFromResultListeners(id: String) {
        resultListeners.remove(id)
    }

    /**
     * Cancelling first stops the readers before the process streams close under them.
     */
    fun destroy() {
        job.cancel()
        process.destroy()
        singleThreadDispatcher.close()
    }
}
