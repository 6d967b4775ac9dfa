package fileutils

// Wrapper class to represent success or error with additional details
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Error carries Nothing so it fits any Result; message may be null.
     */
    data class Error(val error: ErrorType, val message: String?) : Result<Nothing>()
}
