package host

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts an activity's Compose windows show, and clicks on them, as a user would tap. */
object Screen {
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { nodes(it) }.flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the first clickable node (or its clickable ancestor) that shows [text]. */
    fun click(activity: Activity, text: String) {
        node(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
        DeviceHost.settle(10)
    }

    /** Long-clicks the first node (or its long-clickable ancestor) that shows [text]. */
    fun longClick(activity: Activity, text: String) {
        node(activity, text, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
        DeviceHost.settle(10)
    }

    /** Types [text] into the first text field shown. */
    fun type(activity: Activity, text: String) {
        roots(activity).reversed().flatMap { nodes(it) }.first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        DeviceHost.settle(5)
    }

    /** The topmost node showing [text] that has [action], or whose nearest such ancestor. */
    fun node(activity: Activity, text: String, action: SemanticsPropertyKey<*> = SemanticsActions.OnClick): SemanticsNode =
        roots(activity).reversed().flatMap { nodes(it) }.filter { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        }.firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { action in it.config } }
            ?: error("nothing clickable shows $text")

    /** The activity's window and the dialogs and sheets shown over it. */
    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(nodes(view.getChildAt(i)))
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out.add(node)
        node.children.forEach { collect(it, out) }
    }
}
