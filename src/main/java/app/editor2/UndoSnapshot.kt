package app.editor2

/**
 * A tab's serialized undo history with the length and hash code of the text it belongs to.
 */
class UndoSnapshot(val length: Int, val checksum: Int, val undoBlob: ByteArray)
