package fileutils

// Enum for specific error types
enum class ErrorType {
    /**
     * Returned when the pre-deletion lock check rejects a file or tree.
     */
    FileLocked,
    DeletionFailed,
    ParentNotFound,
    NoWritePermission,
    CreationFailed,
    NotAFile,
    FileExists,
    RenameFailed,
    Unknown
}
