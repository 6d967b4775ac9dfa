package app.viewmodel

/**
 * Receives the progress of a runtime install: a fraction from 0 to 1 (negative when unknown) and
 * status lines under a title.
 */
interface InstallProgressListener {
    fun onProgress(progress: Double)

    fun onStatus(title: String, message: String)
}
