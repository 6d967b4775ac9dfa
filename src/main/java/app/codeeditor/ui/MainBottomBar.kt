/*
 * Builds the editor's bottom bar. BasicBottomBar is a row of fixed icon cells that reports the
 * tapped cell's index. MainBottomBar keeps a mode state that starts at Basic and is also switched
 * by keyboard shortcut events. AnimatedContent animates between modes. For each mode it renders
 * what MainBottomBarContent builds, passing the undo/redo callbacks, the find/replace state and
 * the mutable mode holder.
 */
package app.codeeditor.ui

import android.annotation.SuppressLint
import theme.CompositionLocals.LocalAppTheme
import locals.LocalShortCuts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import editor.findreplace.FindReplaceState
import editor.findreplace.collectAsEffect
import iiec.core.Ui.Editor.Shortcuts.UiShortCutEvent
import kotlinx.collections.immutable.toImmutableList

/**
 * onSelect receives the position in the options list, so callers depend on the order below: 0 is
 * find and 4 is select all.
 */
@Composable
fun BasicBottomBar(
  enabledFirst: Boolean,
  isEnabled: Boolean,
  onSelect: (index : Int) -> Unit
) {
  // These are drawable resource ids, and the row renders them left to right in this order.
  val options = listOf(
    R.drawable.ic_find,
    R.drawable.ic_find_replace,
    R.drawable.ic_copy_all,
    R.drawable.ic_sort,
    R.drawable.ic_select_all
  ).toImmutableList()
  val theme = LocalAppTheme.current.currentColors()
  LazyRow(
    modifier = Modifier
      .fillMaxWidth()
      .height(54.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Iterating by index, not by item, keeps the index available for the first-cell rule and for
    // onSelect.
    items(options.size) { index ->
      val option = options[index]
      Box(
        modifier = Modifier
          .fillMaxHeight()
          .width(64.dp)
          .drawBehind {
            // These four half-pixel strokes outline the cell: the top edge, then the left edge,
            // then the bottom edge at y = height, then the right edge at x = width.
            drawRect(theme.border, size = Size(size.width, 0.5f), topLeft = Offset(0f, 0f))
            drawRect(theme.border, size = Size(0.5f, size.height), topLeft = Offset(0f, 0f))
            drawRect(theme.border, size = Size(size.width, 0.5f), topLeft = Offset(0f, size.height))
            drawRect(theme.border, size = Size(0.5f, size.height), topLeft = Offset(size.width, 0f))
          }
          .clickable(enabled = (index != 0 || enabledFirst) && isEnabled) { onSelect(index) },
        contentAlignment = Alignment.Center
      ) {
        // The tint dims with the same condition that gates clicking. For example, with
        // enabledFirst = false and isEnabled = true, only cell 0 is drawn at 40% alpha and ignores
        // taps.
        Icon(
          painterResource(option),
          "",
          modifier = Modifier.size(24.dp),
          tint = if (!((index != 0 || enabledFirst) && isEnabled)) theme.onBackground.copy(alpha = 0.4f) else theme.onBackground
        )
      }
    }
  }
}

@SuppressLint("UnusedContentLambdaTargetStateParameter")
@Composable
fun MainBottomBar(
  modifier : Modifier,
  flags : Int,
  isExpanded : Boolean,
  isEnabled : Boolean,
  onUndo : () -> Unit,
  onRedo : () -> Unit,
  findReplaceState : FindReplaceState
) {
  // The MutableState itself is passed down to MainBottomBarContent so that the content can change
  // the mode, and reading it through `mode` here drives AnimatedContent.
  val modeState = remember { mutableStateOf(FindMode.Basic) }
  var mode by modeState
  val theme = LocalAppTheme.current.currentColors()
  val shortCuts = LocalShortCuts.current
  val shortCutSource = LocalShortCuts.current
  // Keyboard shortcuts switch the bar into find/replace or go-to mode
  shortCutSource.shortCutEvents.collectAsEffect(
    key = shortCutSource,
    block = {
      if (it is UiShortCutEvent) {
        // Both FIND and REPLACE lead to the same FindReplace mode.
        mode = when (it) {
          is UiShortCutEvent.FIND -> FindMode.FindReplace
          is UiShortCutEvent.REPLACE -> FindMode.FindReplace
          is UiShortCutEvent.GOTO -> FindMode.GOTO
        }
      }
    }
  )
  // The caller's modifier is applied first, then full width and the surface background.
  Box(modifier = modifier.then(Modifier.fillMaxWidth().background(theme.surface))) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .background(theme.surface, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
        .border(0.3.dp, theme.border, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    ) {
      // The content lambda hands its AnimatedContent scope and the target mode to the function
      // that MainBottomBarContent returns.
      AnimatedContent(targetState = mode, label = "") {
        MainBottomBarContent(
          isExpanded,
          isEnabled,
          onUndo,
          onRedo,
          shortCuts,
          findReplaceState,
          modeState,
          theme,
          flags
        )(this, it)
      }
    }
  }
}
