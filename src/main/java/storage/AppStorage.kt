package storage

import app.runtime.CommonPaths

/**
 * Holds the app's paths. AppRuntime.Initializer sets them when the app starts.
 */
object AppStorage {
    lateinit var paths: CommonPaths

    fun isInitialized(): Boolean = ::paths.isInitialized

    fun getInstance(): AppStorage = this

    /** A new empty temp file of its own for a new tab, as CommonPaths makes them. */
    fun getDefaultFile(): java.io.File = paths.createNewPyFile()

    /**
     * The LSP document URI of a file path, e.g. "/a/b.py" gives "file:///a/b.py".
     */
    fun toDocumentUri(path: String): String = java.io.File(path).toURI().toString().replaceFirst("file:/", "file:///")

    fun fileUri(path: String): String = toDocumentUri(path)
}
