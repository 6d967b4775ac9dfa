package app.ui2

import locals.LocalActivity

/**
 * The activity local under the name MainContent provides it by.
 */
object UiLocals {
    val localActivity get() = LocalActivity
}
