/*
 * Declares the single Shape that a library style supplies.
 */
package app.ui.libraries

import androidx.compose.ui.graphics.Shape

interface LibraryShapes {
    val shape: Shape
}
