/*
 * Holds the side panel's open flag as a state flow, shared through the composition.
 */
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the side panel is open.
 */
class PanelState(val isOpen: MutableStateFlow<Boolean> = MutableStateFlow(false))

/**
 * Without a provider, the default is a closed PanelState.
 */
val LocalPanelState: ProvidableCompositionLocal<PanelState> = staticCompositionLocalOf { PanelState() }
