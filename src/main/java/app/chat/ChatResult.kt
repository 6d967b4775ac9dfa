/*
 * Result of a chat request: either the error response or the successful response.
 */
package app.chat

import iiec.data.Models.GPTErrorResponse
import iiec.data.Models.GPTResponse

sealed class ChatResult {
    data class ErrorResult(val error: GPTErrorResponse) : ChatResult()
    data class SuccessResult(val data: GPTResponse) : ChatResult()
}
