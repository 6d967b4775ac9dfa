/*
 * Builds a tabbed chat screen: a row of tab chips, a pager with one CompanionScreen per tab, and a
 * send bar bound to the tab on the current page. All three read TabViewModel, whose tabIndex pager
 * state is shared between them. Tapping a chip runs TabIndexLambda and tapping its close icon runs
 * CloseTabLambda, and both animate that shared pager. Swiping the pager is turned off, so in this
 * file page changes come from the tab row. The send bar's placeholder, icon and click action
 * depend on the tab's purchase state.
 */
package ixsato

import X.T3_2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import kotlinx.coroutines.flow.StateFlow

import app.R
import app.chat2.CompanionTab
import app.chat2.TabViewModel
import app.editor.theme.LocalTheme
import app.ui.theme.ThemeDefaults
import billing.PurchaseState

/**
 * Shows one tab's message list and keeps it scrolled to the newest message.
 */
@Composable
fun CompanionScreen(
    onGetPremiumClick: () -> Unit,
    tab: CompanionTab
) {
    // This list state is remembered inside each page's composition, so each tab keeps its own
    // scroll position while its page stays composed.
    val listState = rememberLazyListState()
    val theme = LocalTheme.current.colors()
    val messages = tab.messages.collectAsState()

    // The effect is keyed on the message count, so it restarts on every add or remove. With 5
    // messages it scrolls to item 4, and the empty check avoids scrolling to index -1.
    LaunchedEffect(messages.value.size) {
        if (messages.value.isNotEmpty()) {
            listState.animateScrollToItem(messages.value.size - 1)
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(theme.background)
    ) {
        // The target is only whether any messages exist, so the fade runs when the first message
        // arrives or the last one is removed, not on every new message.
        AnimatedContent(
            targetState = messages.value.isNotEmpty(),
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { _ ->
            MessageList(listState, messages, theme)
        }
    }
}

/**
 * Top-level tabbed layout that ties the tab row, the pager and the send bar to one TabViewModel.
 */
@Composable
fun CompanionScreenTop(
    onGetPremiumClick: () -> Unit,
    onFocusChanged: (FocusState) -> Unit
) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so tabs and
    // pager state survive recomposition.
    val tabViewModel: TabViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    val tabState = tabViewModel.tabIndex
    val tabs = tabViewModel.tabs
    // Clamps the page to the last tab so a shrunken list is not overrun. For example, with
    // currentPage 2 and only two tabs left, tab 1 is used.
    val tab = tabs[tabState.currentPage.coerceAtMost(tabs.lastIndex)]
    val theme = LocalTheme.current.colors()
    Column(
        Modifier
            .fillMaxSize()
            .background(theme.background)
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = tabViewModel.tabRowState,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items have no keys and are identified by position, so each callback is remembered
            // per index and a chip at a given position closes that position.
            itemsIndexed(tabs) { index, _ ->
                val onTabSelected = remember(tabViewModel, scope) { TabIndexLambda(tabViewModel, scope) }
                val onCloseTab = remember(tabViewModel, index, scope) { CloseTabLambda(tabViewModel, index, scope) }
                CompanionTabLayout(
                    title = tabViewModel.tabs[index].title,
                    index = index,
                    selected = (index == tabState.currentPage),
                    onTabSelected = onTabSelected,
                    onCloseTab = onCloseTab,
                )
            }
            // An extra item after the chips, given the same view model and scope.
            item { CompanionTopItem(tabViewModel, scope) }
        }
        // With 1000 pages kept composed beyond the viewport, the pages of other tabs normally stay
        // alive, so their message lists and scroll states are not rebuilt when switching tabs.
        HorizontalPager(
            state = tabState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            beyondViewportPageCount = 1000,
            userScrollEnabled = false,
        ) { page ->
            CompanionScreen(onGetPremiumClick, tabViewModel.tabs[page])
        }

        // The bar is bound to the tab picked above, so typing and sending act on the visible
        // page's tab.
        SendBar(
            pagerState = tabState,
            gptViewmodel = tab,
            onFocusChanged = onFocusChanged,
            onGetPremiumClick = onGetPremiumClick,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
        )
    }
}

/**
 * One tab chip: a title, a select area and a close icon.
 */
@Composable
fun CompanionTabLayout(
    title: StateFlow<String>,
    index: Int,
    selected: Boolean,
    onTabSelected: (Int) -> Unit,
    onCloseTab: (Int) -> Unit,
) {
    // Collecting the title flow makes the chip recompose when the tab is renamed.
    val titleState = title.collectAsState()
    val theme = LocalTheme.current.colors()
    // The whole row selects this tab, and the background marks the selected chip.
    Row(
        modifier = Modifier
            .clickable { onTabSelected(index) }
            .wrapContentWidth()
            .background(if (selected) theme.surface else theme.surfaceVariant),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))
        Text(
            titleState.value,
            Modifier
                .wrapContentWidth()
                .alignByBaseline()
                .padding(bottom = 2.dp),
            color = when (selected) {
                true -> theme.primaryText
                false -> theme.secondaryText
            },
            fontSize = 14.sp,
            maxLines = 1,
        )
        // The gap between title and close icon repeats the select handler, so taps there select
        // the tab.
        Spacer(
            Modifier
                .width(12.dp)
                .clickable { onTabSelected(index) }
        )
        // The icon has its own clickable, which takes the tap and passes this row's index to
        // onCloseTab.
        Image(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier
                .clickable { onCloseTab(index) }
                .size(12.dp),
            colorFilter = ColorFilter.tint(ThemeDefaults.closeIconTint)
        )
        Spacer(Modifier.width(8.dp))
    }
}


/**
 * Input bar for the current tab: a multi-line text field and a send/stop icon gated on the
 * purchase state.
 */
@Composable
fun SendBar(
    pagerState: PagerState,
    gptViewmodel: CompanionTab,
    onFocusChanged: (FocusState) -> Unit,
    onGetPremiumClick: () -> Unit,
    modifier: Modifier,
) {
    val theme = LocalTheme.current.colors()
    // Until the flow emits, the state is Loading, which takes the non-subscribed branches below.
    val state = gptViewmodel.state.collectAsState(PurchaseState.Loading)
    LaunchedEffect(pagerState) {
    }

    // The outer padding sits outside the rounded surface background, and the 16dp horizontal
    // padding after it sits inside.
    Column(
        modifier
            .fillMaxWidth(0.95f)
            .wrapContentHeight()
            .padding(start = 10.dp, bottom = 16.dp)
            .background(theme.surface, shape = RoundedCornerShape(10))
            .padding(horizontal = 16.dp)
    ) {
        if (gptViewmodel.query.value != null) {
            Modifier
                .padding(top = 3.dp)
                .padding(start = 15.dp)
            val onClearQuery = { gptViewmodel.clearQuery() }
            throw NullPointerException()
        }
        // The 100dp height cap stops the multi-line field from growing the bar past that height.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .heightIn(max = 100.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text lives in the tab's own state, and onValueChange writes it back, so each tab
            // keeps its draft.
            val input = gptViewmodel.input
            val colors = T3_2.c(
                theme.inputText,
                theme.surfaceVariant,
                Color.Transparent,
                Color.Transparent,
                theme.inputText,
                Color.Transparent,
                theme.surface,
                theme.surfaceVariant,
                Color.Transparent,
                Color.Transparent,
            )
            // A weight of 7 against the spacer's 1 gives the field 7/8 of the width left after the
            // fixed-width items.
            TextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier
                    .weight(7f)
                    .onFocusChanged { onFocusChanged(it) }
                    .wrapContentHeight()
                    .wrapContentWidth(),
                textStyle = TextStyle(fontSize = 16.sp),
                placeholder = { SendBarPlaceholder(state.value) },
                singleLine = false,
                colors = colors,
            )

            Spacer(
                Modifier
                    .wrapContentHeight()
                    .weight(1f)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // For Subscribed, pinned false shows the enabled icon and pinned true shows the
            // focused one. Every other state shows send_but.
            Icon(
                painter = painterResource(
                    when (state.value) {
                        is PurchaseState.Subscribed -> when (gptViewmodel.pinned.value) {
                            false -> R.drawable.ic_send_enabled
                            true -> R.drawable.ic_send_focused
                        }
                        else -> R.drawable.send_but
                    }
                ),
                contentDescription = "send/stop",
                modifier = Modifier
                    .wrapContentHeight()
                    .width(30.dp)
                    .aspectRatio(1f)
                    .align(Alignment.CenterVertically)
                    .padding(2.dp)
                    .clickable {
                        // Only subscribed users send. Any other state, including Loading, opens
                        // the premium flow.
                        if (state.value is PurchaseState.Subscribed) {
                            // The state holder itself is passed, so sendOrStop can read or change
                            // the field's text.
                            gptViewmodel.sendOrStop(input)
                        } else {
                            onGetPremiumClick()
                        }
                    },
                tint = theme.iconTint,
            )
            Spacer(Modifier.width(5.dp))
        }
    }
}
