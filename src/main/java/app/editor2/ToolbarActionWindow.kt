/*
 * Extends the editor's text action popup with one extra icon button, appended to the popup's stock
 * scrolling row of buttons. The button is built hidden (GONE) and clicks go to a
 * HoverActionClickListener. Its tint comes from colour-scheme slot 66, set once during
 * construction and again each time applyColorScheme runs.
 */
package app.editor2

import android.util.TypedValue
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import io.github.rosemoe.sora.widget.component.EditorTextActionWindow

class ToolbarActionWindow(val editor: AppCodeEditor) : EditorTextActionWindow(editor) {

    // Nullable: applyColorScheme() runs from the super constructor before this is set
    var actionButton: ImageButton? = null

    init {
        // 创建停靠的图标按钮
        val button = ImageButton(editor.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                (45 * editor.dpUnit).toInt(),
                (45 * editor.dpUnit).toInt()
            )
            setImageResource(R.drawable.ic_baseline_format_list_bulleted_24)
            contentDescription = editor.context.getString(R.string.delete)
            val typedValue = TypedValue()
            // Resolving selectableItemBackground from the theme gives the button the standard
            // touch feedback drawable.
            editor.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                typedValue,
                true
            )
            setBackgroundResource(typedValue.resourceId)
            visibility = View.GONE

            // The listener closes this window before it notifies the editor.
            setOnClickListener(HoverActionClickListener(this@ToolbarActionWindow))
        }
        actionButton = button
        // 将按钮添加到包裹按钮的 LinearLayout
        val scrollContainer = view.findViewById<HorizontalScrollView>(io.github.rosemoe.sora.R.id.panel_hv)
        // The cast expects the panel's scroll view to hold a LinearLayout as its first child, and
        // throws otherwise.
        val existingButtonsLayout = scrollContainer.getChildAt(0) as LinearLayout
        existingButtonsLayout.addView(button)
        // The tint is applied here because the applyColorScheme call made during super
        // construction found no button to tint.
        button.setColorFilter(editor.colorScheme.getColor(66))
    }

    fun applyColorScheme() {
        actionButton?.setColorFilter(editor.colorScheme.getColor(66))
    }
}
