/*
 * Renders the editor's bottom bar as a function object for animated content, choosing one of four
 * layouts from the FindMode it receives. The mode lives in the shared tabState, and the action
 * objects created here are given that state along with the callbacks, shortcuts or viewModel they
 * need. Each branch remembers its action objects, keyed on the inputs they capture, so
 * recompositions reuse them instead of building new lambdas. The go-to-line layout keeps its own
 * typed text and focus state inside its branch.
 */
package app.codeeditor.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import editor.findreplace.FindReplaceState
import iiec.core.R
import iiec.core.Ui.Editor.Shortcuts.ShortCuts
import editor.theme.AppTheme

/**
 * Implements the composable lambda type taking an AnimatedContentScope and a FindMode, so an
 * instance can be passed wherever such content is expected; the constructor values are read each
 * time invoke composes.
 */
class MainBottomBarContent(
    val isExpanded: Boolean,
    val isEnabled: Boolean,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val shortCuts: ShortCuts,
    val viewModel: FindReplaceState,
    val tabState: MutableState<FindMode>,
    val theme: AppTheme,
    val tabIndex: Int,
) : @Composable (AnimatedContentScope, FindMode) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, targetState: FindMode) {
        // Each branch composes a separate bar, so anything remembered in one branch is dropped
        // when targetState switches to another and starts fresh on return.
        when (targetState) {
            FindMode.Normal -> {
                // Keyed on the two click callbacks, so new callback lambdas rebuild the action;
                // tabState is not a key, so the instance captured first stays in use while the
                // callbacks are unchanged.
                val onTabSelected = remember(onPrimaryClick, onSecondaryClick) {
                    TabSelectAction(onPrimaryClick, onSecondaryClick, tabState) as (Int) -> Unit
                }
                BasicBottomBar(
                    isExpanded,
                    isEnabled = isEnabled,
                    onSelect = onTabSelected)
            }

            FindMode.Code -> {
                val onOptionClick = remember(shortCuts) { InsertTextAction(shortCuts) }
                // Remembered with no keys, so it is built once when this branch enters composition
                // and reused until the branch leaves.
                val onClose = remember { SetBasicModeAction(tabState) as () -> Unit }
                CodeBar(onClose, onOptionClick)
            }

            FindMode.FindReplace -> {
                // Rebuilt only when viewModel changes; the same viewModel goes to FindReplaceBar,
                // so the close action and the bar share one state object.
                val onClose = remember(viewModel) { BasicModeAndEventAction(viewModel, tabState) as () -> Unit }
                FindReplaceBar(onClose, viewModel)
            }

            FindMode.GoToLine -> {

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Starts empty each time the go-to-line layout enters composition, because it
                    // is remembered inside this branch.
                    val textState = remember { mutableStateOf("") }
                    val focusRequester = remember {
                        FocusRequester()
                    }

                    // The Unit key makes this run once per entry into the branch, moving focus to
                    // the field through the requester attached to it below.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }

                    // Containers and the focused indicator are transparent, so the outline shows
                    // in the hint color only while the field is unfocused.
                    val colors = TextFieldDefaults.colors(
                        focusedTextColor = theme.textColor,
                        unfocusedTextColor = theme.textColor,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = theme.cursorColor,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = theme.hintColor,
                        unfocusedLabelColor = theme.hintColor,
                    )

                    // Built from the same viewModel and textState as the check icon's action, so
                    // the keyboard Done key and the icon both act on the text currently typed.
                    val goToLine = remember(viewModel) { NumberInputDoneAction(viewModel, textState) }

                    // The placeholder shows tabIndex as text, for example 12 shows "12";
                    // KeyboardType.Number only picks the soft keyboard layout and does not filter
                    // what onValueChange stores.
                    OutlinedTextField(
                        value = textState.value,
                        onValueChange = {
                            textState.value = it
                        },
                        singleLine = true,
                        placeholder = { Text(text = tabIndex.toString()) },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .weight(1f)
                            .height(56.dp),
                        textStyle = TextStyle.Default.copy(fontSize = 12.sp),
                        colors = colors,
                        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                        keyboardActions = KeyboardActions(onDone = goToLine),
                    )
                    Spacer(Modifier.width(16.dp))
                    val goToLineClick = remember(viewModel) { GoToLineClickAction(viewModel, textState) as () -> Unit }
                    Icon(
                        painter = painterResource(R.drawable.ic_round_done_24),
                        contentDescription = "goto",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = goToLineClick),
                        tint = theme.iconColor
                    )
                    Spacer(Modifier.width(16.dp))
                    // Like the Code branch's close action, built once from tabState with no keys.
                    val closeClick = remember { CloseGoToLineAction(tabState) as () -> Unit }
                    Icon(
                        painter = painterResource(R.drawable.ic_round_close_24),
                        contentDescription = " goto",
                        modifier = Modifier
                            .size(12.dp)
                            .clickable(onClick = closeClick),
                        tint = theme.iconColor
                    )
                }
            }
        }
    }
}
