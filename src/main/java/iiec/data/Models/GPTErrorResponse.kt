/*
 * Holds an error payload: message, type, optional param and code string.
 */
package iiec.data.Models

open class GPTErrorResponse(
    val error: GPTError
) {
    data class GPTError(
        val message: String,
        val type: String,
        val param: String?,
        val code: String,
    )
}
