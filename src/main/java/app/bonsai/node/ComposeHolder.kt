package app.bonsai.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.mutableStateListOf

/**
 * The applier of the tree's node composition (the library's TreeApplier): the tree nodes emitted
 * by ui.compose.tree.TreeNodes land in nodes, flat and in display order.
 */
class ComposeHolder<T> : AbstractApplier<Any?>(null) {
    val nodes = mutableStateListOf<T>()

    @Suppress("UNCHECKED_CAST")
    override fun insertTopDown(index: Int, instance: Any?) {
        nodes.add(index, instance as T)
    }

    override fun insertBottomUp(index: Int, instance: Any?) {}

    override fun remove(index: Int, count: Int) {
        nodes.removeRange(index, index + count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        val moved = ArrayList(nodes.subList(from, from + count))
        nodes.removeRange(from, from + count)
        nodes.addAll(if (to > from) to - count else to, moved)
    }

    override fun onClear() {
        nodes.clear()
    }
}
