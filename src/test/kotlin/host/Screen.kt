package host

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog

/** The texts an activity's Compose windows show, and clicks on them, as a user would tap. */
object Screen {
    /** The texts of the classic TextViews in the activity's window (Markdown and code blocks hosted in Compose). */
    fun shownText(activity: Activity): List<String> = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Every view in the tree under [view], depth first. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the first clickable node (or its clickable ancestor) that shows [text], then runs [settle]. */
    fun click(activity: Activity, text: String, settle: () -> Unit = { DeviceHost.settle(10) }) {
        var node: SemanticsNode? = nodes(activity).first { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable shows $text" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** The semantics nodes of a showing dialog (on top), then of the activity's window. */
    fun nodes(activity: Activity): List<SemanticsNode> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView).flatMap { nodes(it) }

    /** Touches the centre of the first node that shows [text], for gestures with no click action. */
    fun tap(activity: Activity, text: String) {
        val root = roots(activity.window.decorView).first { r -> collectAll(r).any { shows(it, text) } }
        val centre = collectAll(root).first { shows(it, text) }.boundsInRoot.center
        val time = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            (root as View).dispatchTouchEvent(MotionEvent.obtain(time, time, action, centre.x, centre.y, 0))
            DeviceHost.settle(3)
        }
        DeviceHost.settle(10)
    }

    private fun shows(n: SemanticsNode, text: String) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    private fun roots(view: View): List<ViewRootForTest> = views(view).filterIsInstance<ViewRootForTest>()

    private fun collectAll(root: ViewRootForTest) = ArrayList<SemanticsNode>().also { collect(root.semanticsOwner.unmergedRootSemanticsNode, it) }

    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { collectAll(it) }

    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out.add(node)
        node.children.forEach { collect(it, out) }
    }

    /**
     * Opens the editor's drawer as a user does, with the top bar's menu button: it has no label, so it is the
     * on-screen button nearest the top left corner. Nodes in the closed drawer sit left of the screen.
     */
    fun openDrawer(activity: Activity) {
        val menu = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInRoot.left >= 0f && it.boundsInRoot.width > 0f }
            .minBy { it.boundsInRoot.top + it.boundsInRoot.left }
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    /**
     * Settles as DeviceHost.settle does, laying out the Compose windows each round: Robolectric draws nothing,
     * and Compose measures lazy lists and places moving nodes (the drawer sliding in) only when drawn.
     */
    fun settle(activity: Activity, rounds: Int = 20) = repeat(rounds) {
        DeviceHost.settle(1)
        layOut(activity)
    }

    /** Lays out the activity's Compose windows and a showing dialog's, as a draw pass would. */
    fun layOut(activity: Activity) =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
            .flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }

    /** Long-presses the first long-clickable node (or its long-clickable ancestor) that shows [text]. */
    fun longClick(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { shows(it, text) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        checkNotNull(node) { "nothing long-clickable shows $text" }.config[SemanticsActions.OnLongClick].action!!.invoke()
        settle(activity)
    }
    /**
     * Settles while a bottom sheet or popup shows: its window polls its place on screen every frame
     * (PopupLayout.pollForLocationOnScreenChange), so frames never stop and idleFor's rounds never end.
     * Runs at most [tasks] looper tasks instead (each moves the clock to its own time), laying out as it goes.
     */
    fun settleTasks(activity: Activity, tasks: Int = 300) {
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        repeat(tasks) { i ->
            looper.runOneTask()
            if (i % 10 == 9) {
                layOut(activity)
                Thread.sleep(5)
            }
        }
    }
}
