package fileutils

import java.nio.channels.FileChannel
import java.nio.file.Path
import java.nio.file.StandardOpenOption

object FileLocks {
    /**
     * Probes with a read-write open and tryLock; any failure to open or lock counts as locked.
     * Non-files return false.
     */
    fun isLocked(path: Path): Boolean {
        val file = path.toFile()
        return if (file.isFile) {
            try {
                // Attempt to lock the file with an exclusive lock
                FileChannel.open(file.toPath(), StandardOpenOption.READ, StandardOpenOption.WRITE).use { channel ->
                    // If tryLock returns null, the file is locked
                    val lock = channel.tryLock()
                    if (lock == null) {
                        true // File is locked
                    } else {
                        // Released at once so the probe leaves no lock behind.
                        lock.release() // Release the lock if it was acquired
                        false // File is not locked
                    }
                }
            } catch (e: Exception) {
                // If an exception is thrown (e.g., file in use), assume the file is locked
                true
            }
        } else {
            // If it's not a file (i.e., it's a directory or something else), return false
            false
        }
    }
}
