package viewmodel

/**
 * Stage of the Python runtime install, as InstallerViewModel reports it.
 */
sealed interface InstallProgress {
    data object Idle : InstallProgress

    data object Preparing : InstallProgress

    /** fraction from 0 to 1; negative when unknown. */
    data class Installing(val fraction: Double) : InstallProgress

    data class Finished(val success: Boolean) : InstallProgress
}
