package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.viewmodel.DownloadViewModel

/**
 * The installed libraries (pip list) the libraries screen shows, provided by the download screen.
 */
val LocalLibraryStore: ProvidableCompositionLocal<DownloadViewModel> =
    staticCompositionLocalOf { error("CompositionLocal LocalLibraryStore not present") }
