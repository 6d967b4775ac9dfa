package app.chat

import iiec.data.Models.GPTErrorResponse
import iiec.data.Models.GPTResponse

sealed class ChatResult {
    data class Error(val error: GPTErrorResponse) : ChatResult()
    data class Success(val data: GPTResponse) : ChatResult()
}
