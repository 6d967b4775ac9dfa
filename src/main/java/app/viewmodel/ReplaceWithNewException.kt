/*
 * Cancellation marker that makes AutoSaveJob skip its save because a newer job takes its place.
 */
package app.viewmodel

import java.util.concurrent.CancellationException

class ReplaceWithNewException : CancellationException("") {
    override val message: String = ""
}
