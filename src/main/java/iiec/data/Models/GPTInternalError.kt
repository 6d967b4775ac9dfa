/*
 * Builds an internal_error response with code 500 and null param.
 */
package iiec.data.Models

class GPTInternalError(message: String) : GPTErrorResponse(
    GPTErrorResponse.GPTError(
        message = message,
        type = "internal_error",
        param = null,
        code = "500",
    )
)
