package errors

/** ktor-io 2's InsufficientSpaceException, which ktor-io 3 no longer has. */
class InsufficientBytesException(name: String, size: Int, available: Int) :
    Exception("Not enough free space to write $name of $size bytes, available $available bytes.")
