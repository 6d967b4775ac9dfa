package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.terminal.TerminalListener

/**
 * The activity's terminal side (storage-access session flow, terminal-ready callback), which
 * MainContent provides.
 */
val LocalTerminalController: ProvidableCompositionLocal<TerminalListener> =
    staticCompositionLocalOf { error("CompositionLocal LocalTerminalController not present") }
