/*
 * Finds the width of one character's bounding box in a layout, scanning forward from scanIndex
 * offset by the suffix length, and caches the result.
 */
package app.ui.ellipsis

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

class TextWidthMeasurer(
    val text: String,
    val layout: TextLayoutResult,
    val mapper: (Int) -> Int
) {
    var suffix = ""
    var cachedWidth: Float? = null
    var scanIndex = 0

    fun measureWidth(): Float {
        cachedWidth?.let { return it }
        var width: Float
        var box: Rect
        // Offsets the loop's pre-increment so that the first probe uses scanIndex itself.
        scanIndex--
        // Advance until a character with a non-zero right edge is found
        do {
            var index = mapper((++scanIndex + suffix.length).toInt())
            box = layout.getBoundingBox(index)
            width = box.right
        } while (width == 0f)
        val result = width - box.left
        cachedWidth = result
        return result
    }
}
