package app.editor2

/**
 * A tab's undo history as saved next to its file: the text length and hash it belongs to, and
 * the undo manager's parcel bytes.
 */
class UndoSnapshot(
    val length: Int,
    val checksum: Int,
    val undoBlob: ByteArray,
)
