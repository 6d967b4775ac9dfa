/*
 * Draws a find-and-replace bar in Jetpack Compose and sends its taps and typed text to a
 * FindReplaceState. FindReplaceBar owns the focus requesters and the flag that shows the replace
 * row. It hands these to a shortcut coroutine and fills FindRow and ReplaceRow with method
 * references into the state. FindRow draws five icon buttons, whose actions and tints are looked
 * up by index from parallel lists, next to the query field and a dismiss icon. ReplaceRow keeps
 * its own text and sends each edit to the state, and it exists only while the shared flag is true.
 */
@file:JvmName("FindReplaceBarKt")

package app.codeeditor.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locals.LocalAppTheme
import app.locals.LocalShortCuts
import editor.findreplace.FindReplaceState
import iiec.core.R

/**
 * Hosts the whole bar. The search itself lives in findReplaceState, and this function only
 * remembers UI pieces that must survive recomposition.
 */
@Composable
fun FindReplaceBar(
    onDismiss: () -> Unit,
    findReplaceState: FindReplaceState
) {
    // Both requesters are remembered so the shortcut coroutine and the text fields hold the same
    // instances across recompositions.
    val focusRequesterFind = remember { FocusRequester() }
    val focusRequesterReplace = remember { FocusRequester() }
    // One flag is read by the first icon's action and tint, by AnimatedVisibility and by the
    // shortcut coroutine, so toggling it from any of them shows or hides the replace row.
    val replaceExpanded = remember { mutableStateOf(false) }
    val find = remember { mutableStateOf(false) }
    val shortcuts = LocalShortCuts.current

    // Restarts only when the shortcuts object changes, because the constant Unit key never causes
    // a restart. The coroutine gets the same requesters and flag that the rows use.
    LaunchedEffect(shortcuts, Unit) {
        FindReplaceShortcutCoroutine(
            shortCuts = shortcuts,
            findPatternRequester = focusRequesterFind,
            showReplace = replaceExpanded,
            findReplaceRequester = focusRequesterReplace,
        )
    }

    // The minimum height of 54dp matches one row. Vertical scrolling lets both 54dp rows (108dp in
    // total) stay reachable when less height is available.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = 54.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are bound by icon index, not by parameter name. Index 0 toggles
        // replaceExpanded, 1 calls findPrevious, 2 findNext, 3 toggleWholeWord and 4 toggleRegex.
        // isCaseSensitive carries replaceExpanded, so the first icon is tinted while the replace
        // row is open.
        FindRow(
            onFindPrevious = { replaceExpanded.value = !replaceExpanded.value },
            onFindNext = findReplaceState::findPrevious,
            onReplaceAll = findReplaceState::findNext,
            onClose = findReplaceState::toggleWholeWord,
            onToggleOptions = findReplaceState::toggleRegex,
            isCaseSensitive = replaceExpanded.value,
            isWholeWord = findReplaceState.wholeWordEnabled.value,
            isRegex = findReplaceState.regexEnabled.value,
            onQueryChange = findReplaceState::setFind,
            onTrailingClick = onDismiss,
            query = findReplaceState.findText.value, // the searched content
            findFocusRequester = focusRequesterFind
        )

        // Toggling replaceExpanded, from the first icon or from the shortcut coroutine, animates
        // the row in or out.
        AnimatedVisibility(replaceExpanded.value) {
            ReplaceRow(
                onReplaceTextChange = findReplaceState::setReplace,
                onReplaceClick = findReplaceState::replace,
                replaceFocusRequester = focusRequesterReplace
            )
        }
    }
}

/**
 * Draws one 54dp line: an evenly split strip of icon buttons on the left, and the query field with
 * a dismiss icon on the right.
 */
@Composable
fun FindRow(
    onFindPrevious: () -> Unit,
    onFindNext: () -> Unit,
    onReplaceAll: () -> Unit,
    onClose: () -> Unit,
    onToggleOptions: () -> Unit,
    isCaseSensitive: Boolean,
    isWholeWord: Boolean,
    isRegex: Boolean,
    onQueryChange: (String) -> Unit,
    onTrailingClick: () -> Unit,
    query: String,
    findFocusRequester: FocusRequester
) {
    // actions and icons are parallel lists, so entry i of one pairs with entry i of the other.
    // Both must keep the same length and order, or actions[index] throws IndexOutOfBoundsException
    // on tap.
    val actions =
        listOf(
            onFindPrevious,
            onFindNext,
            onReplaceAll,
            onClose,
            onToggleOptions,
        )
    val icons = listOf(
        R.drawable.ic_match_case,
        R.drawable.ic_arrow_up_upward,
        R.drawable.ic_arrow_down_downward,
        R.drawable.ic_match_whole_word,
        R.drawable.ic_options
    )

    val appTheme = LocalAppTheme.current.colors()

    // Runs once when FindRow first enters composition, so the query field takes focus as soon as
    // the bar appears.
    LaunchedEffect(Unit) {
        findFocusRequester.requestFocus()
    }

    // imePadding lifts the row above the on-screen keyboard when the window insets report one.
    Row(
        modifier = Modifier
            .height(54.dp)
            .fillMaxWidth()
            .imePadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the icon strip all the width left over after the field and the clear
        // icon. Each icon's own weight(1f) splits that width into five equal cells, for example
        // 200dp left gives 40dp per icon.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            icons.forEachIndexed { index, icon ->
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // padding comes after clickable, so the 12dp above and below each icon
                            // stays inside the tap area while the drawn icon shrinks.
                            actions[index]()
                        }
                        .padding(vertical = 12.dp),
                    colorFilter = ColorFilter.tint(
                        color = when {
                            // Only indices 0, 3 and 4 act as toggles. The arrows at 1 and 2 always
                            // use the plain icon color.
                            index == 0 && isCaseSensitive -> appTheme.accent
                            index == 3 && isWholeWord -> appTheme.accent
                            index == 4 && isRegex -> appTheme.accent
                            else -> appTheme.icon
                        }
                    ),
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field shows query from the caller and reports edits through onQueryChange
            // without keeping its own copy, so it displays whatever the state returns. Its border
            // is transparent while focused and outlined only when unfocused.
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .widthIn(max = 144.dp)
                    .height(54.dp)
                    .wrapContentWidth()
                    .focusRequester(findFocusRequester),
                textStyle = TextStyle(fontSize = 14.sp),
                placeholder = { Text("Find") },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = appTheme.text,
                    unfocusedTextColor = appTheme.text,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = appTheme.cursor,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = appTheme.outline,
                    unfocusedLabelColor = appTheme.outline
                )
            )

            // size(24dp) comes before padding(5dp), so the tap target stays 24dp while the cross
            // is drawn in the inner 14dp.
            Image(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // FindReplaceBar binds this to onDismiss, and the row itself changes no
                        // search state.
                        onTrailingClick()
                    }
                    .padding(5.dp),
                colorFilter = ColorFilter.tint(
                    color = appTheme.icon,
                ),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
/**
 * Draws the replace field, pinned to the right, and a button that applies the replacement through
 * the caller's callback.
 */
@Composable
fun ReplaceRow(
    onReplaceTextChange: (String) -> Unit,
    onReplaceClick: () -> Unit,
    replaceFocusRequester: FocusRequester
) {
    // This text lives only while ReplaceRow is composed. AnimatedVisibility drops the content once
    // it is fully hidden, so the field reopens empty and the effect below clears the replace text
    // to match.
    val textState = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        onReplaceTextChange(textState.value)
    }
    val appTheme = LocalAppTheme.current.colors()

    // The Box lets the Row be pinned to the right edge with CenterEnd, leaving the left side of
    // the 54dp line empty.
    Box(
        modifier = Modifier
            .height(54.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
                .padding(end = 10.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The local copy is updated first so the field redraws with the new text. The same
            // string then goes to onReplaceTextChange, and nothing reads the state's replace text
            // back into the field.
            OutlinedTextField(
                value = textState.value,
                onValueChange = { text ->
                    textState.value = text
                    onReplaceTextChange(text)
                },
                modifier = Modifier
                    .widthIn(max = 144.dp)
                    .height(54.dp)
                    .wrapContentWidth()
                    .focusRequester(replaceFocusRequester),
                textStyle = TextStyle(fontSize = 14.sp),
                placeholder = { Text("Replace") },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = appTheme.text,
                    unfocusedTextColor = appTheme.text,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = appTheme.cursor,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = appTheme.outline,
                    unfocusedLabelColor = appTheme.outline
                )
            )

            // There is no inner padding here, so the replace icon fills its whole 24dp box, unlike
            // the clear icon in FindRow.
            Image(
                painter = painterResource(R.drawable.ic_find_replace),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // FindReplaceBar binds this to findReplaceState::replace. By the time it
                        // runs, every edit has already been sent through onReplaceTextChange.
                        onReplaceClick()
                    },
                colorFilter = ColorFilter.tint(
                    color = appTheme.icon
                ),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
