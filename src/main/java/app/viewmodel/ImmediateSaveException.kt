/*
 * Cancellation marker that makes AutoSaveJob save the current tabs immediately instead of dropping
 * the pending save.
 */
package app.viewmodel

import java.util.concurrent.CancellationException

class ImmediateSaveException : CancellationException("Immediate save on pause") {
    override val message: String = "Immediate save on pause"
}
