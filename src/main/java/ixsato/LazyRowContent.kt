/*
 * Builds the tab row: one item per companion from a copied list, keyed by position, then a single
 * CompanionTopItem at the end.
 */
package ixsato

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class LazyRowContent(val messages:SnapshotStateList<Companion>,val pagerState: PagerState,val tabState:TabViewModel,val scope:CoroutineScope):(LazyListScope) -> Unit{
    override fun invoke(rowScope: LazyListScope) {
        // toList takes a copy, so the count and the item lambdas see the same entries during this
        // pass.
        val tabsList= messages.toList()
        rowScope.items(
            count = tabsList.size,
            key = null,
            contentType = TabIndexLambda(tabsList),
            itemContent = TabItemsLambda(tabsList, pagerState, tabState, scope)
        )
        rowScope.item {
            CompanionTopItem(tabState,scope)
        }
    }
}
