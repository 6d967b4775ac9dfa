package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.library.bridge.LibraryHost

/**
 * The activity's library bridge (MainActivity); null where no activity provides one.
 */
val LocalLibraryHost: ProvidableCompositionLocal<LibraryHost?> = staticCompositionLocalOf { null }
