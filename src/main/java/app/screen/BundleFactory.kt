/*
 * Returns a new, empty Bundle each time it is invoked.
 */
package app.screen

import android.os.Bundle

object BundleFactory : Function0<Bundle> {
    override fun invoke(): Bundle {
        return Bundle()
    }
}
