/*
 * Adds semantics that mark the layout as a selectable group, without merging descendants'
 * semantics.
 */
package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

fun Modifier.Companion.selectableGroup(): Modifier {
    return semantics(false, SelectableGroupAction)
}
