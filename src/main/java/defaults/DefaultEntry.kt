@file:OptIn(InternalVoyagerApi::class)

package defaults

import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer

/**
 * The disposer NavContent registers per navigator (Voyager's NavigatorScreenModelDisposer object).
 */
typealias DefaultEntry = NavigatorScreenModelDisposer
