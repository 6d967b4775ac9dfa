/*
 * Builds a transparent, clickable, focusable view that fills its parent. When placed over the
 * editor, it takes the touches instead of the editor.
 */
package preview

import android.content.Context
import android.view.View
import android.view.ViewGroup

internal class PreviewViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            isClickable = true
            isFocusable = true
        }
    }
}
