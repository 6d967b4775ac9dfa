package platform

import locals.LocalActivity

/**
 * The activity local under the name MainContent provides it by.
 */
object PlatformLocals {
    val localActivity get() = LocalActivity
}
