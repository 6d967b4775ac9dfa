/*
 * Popup that shows a scrollable text tip near a character position, with a close button in its top
 * end corner. showAt colours it from the editor's scheme, measures it within size limits, places
 * it above or below the character's row and centres it horizontally on the character. An editor
 * sub event manager dismisses the popup on any content change, on focus loss and on editor
 * release, through the dismisser receivers.
 */
package app.editor2

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import io.github.rosemoe.sora.event.ContentChangeEvent
import io.github.rosemoe.sora.event.EditorFocusChangeEvent
import io.github.rosemoe.sora.event.EditorReleaseEvent
import io.github.rosemoe.sora.widget.base.EditorPopupWindow
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme

open class CodeTipWindow(editor: AppCodeEditor) :
    EditorPopupWindow(editor, 5) {
    /**
     * Always true here, so the !canFlip term in showAt never forces the popup above.
     */
    val canFlip = true
    val messageView = TextView(editor.context).apply {
        textSize = 13f
    }
    private val closeButton = TextView(editor.context).apply {
        text = "✕"
        textSize = 12f
        gravity = Gravity.CENTER
        setOnClickListener {
            dismiss()
        }
    }
    /**
     * The scroll view's 26dp end padding keeps the text clear of the 24dp close button laid over
     * the top end corner.
     */
    private val rootLayout = FrameLayout(editor.context).apply {
        addView(
            ScrollView(editor.context).apply {
                addView(messageView)
                val padding = (editor.dpUnit * 8).toInt()
                setPaddingRelative(
                    padding,
                    padding,
                    (editor.dpUnit * 26).toInt(),
                    padding,
                )
            },
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ),
        )
        addView(
            closeButton,
            FrameLayout.LayoutParams(
                (editor.dpUnit * 24).toInt(),
                (editor.dpUnit * 24).toInt(),
                Gravity.TOP or Gravity.END,
            ),
        )
    }
    val background = GradientDrawable().apply {
        cornerRadius = 6 * editor.dpUnit
    }
    /**
     * Subscriptions go through this manager so ReleaseDismisser can switch all of them off at
     * once.
     */
    val eventManager = editor.createSubEventManager()

    init {
        setContentView(rootLayout)
        eventManager.subscribeEvent(ContentChangeEvent::class.java, ContentChangeDismisser(this))
        eventManager.subscribeEvent(EditorFocusChangeEvent::class.java, FocusLossDismisser(this))
        eventManager.subscribeEvent(EditorReleaseEvent::class.java, ReleaseDismisser(this))
    }

    /**
     * Blank text, or a line or column outside the current text, dismisses any shown tip instead of
     * showing an empty or misplaced one.
     */
    fun showAt(text: CharSequence, line: Int, column: Int) {
        if (text.isBlank()) {
            dismiss()
            return
        }
        if (line >= editor.text.lineCount || column > editor.text.getColumnCount(line)) {
            dismiss()
            return
        }
        val colorScheme = editor.colorScheme
        messageView.typeface = editor.typefaceText
        colorScheme.getColor(EditorColorScheme.COMPLETION_WND_TEXT_PRIMARY).also {
            messageView.setTextColor(it)
            closeButton.setTextColor(it)
        }
        background.setColor(colorScheme.getColor(EditorColorScheme.COMPLETION_WND_BACKGROUND))
        background.setStroke(1, colorScheme.getColor(EditorColorScheme.COMPLETION_WND_CORNER))
        rootLayout.background = background

        messageView.text = text

        // Width is capped at 90% of the editor but is at least 1 pixel, and height is capped at
        // 220dp; AT_MOST lets short text measure smaller.
        val maxWidth = maxOf((editor.width * 0.9f).toInt(), 1)
        val maxHeight = (editor.dpUnit * 220).toInt()
        rootLayout.measure(
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST),
        )
        val width = rootLayout.measuredWidth
        val height = rootLayout.measuredHeight
        val gap = editor.dpUnit * 4
        val lineY = editor.getCharOffsetY(line, column)
        val aboveY = (lineY - editor.rowHeight - gap).toInt()
        val belowY = (lineY + gap).toInt()
        val aboveHeight = aboveY
        val belowHeight = (editor.height - lineY - gap).toInt()
        // Above is chosen when the tip fits there, or when it does not fit below and above has at
        // least as much room. For example, with height 300, room 200 above and 500 below gives
        // below, while room 250 above and 150 below gives above.
        val placeAbove = height <= aboveHeight || !canFlip || height > belowHeight && aboveHeight >= belowHeight
        val availableHeight = if (placeAbove) aboveHeight else belowHeight
        // With less than 32dp of room on the chosen side, the tip is dismissed instead of being
        // shown.
        if (availableHeight < (editor.dpUnit * 32).toInt()) {
            dismiss()
            return
        }

        // Taller content is cut to the available room, and the scroll view lets the rest be
        // scrolled.
        val shownHeight = height.coerceAtMost(availableHeight)
        setSize(width, shownHeight)
        // Centred on the character, then kept inside the editor: with editor width 1000, tip width
        // 400 and character x 900, 700 is clamped to 600.
        val x = (editor.getCharOffsetX(line, column) - width / 2f)
            .coerceAtMost(maxOf(editor.width - width, 0).toFloat())
            .coerceAtLeast(0f)
        // Above, the tip ends gap pixels before lineY minus one row height; below, it starts gap
        // pixels after lineY.
        val y = if (placeAbove) (lineY - editor.rowHeight - gap - shownHeight).toInt() else belowY
        setLocationAbsolutely(x.toInt(), y)
        show()
    }
}
