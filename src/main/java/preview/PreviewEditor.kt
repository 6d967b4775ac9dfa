/*
 * Draws a code editor preview with an optional dropdown of text labels shown above it. One
 * remembered editor slot is shared by the view factory and two launched effects. One effect writes
 * the text into the editor. The other applies the selection index and focus once, and a readiness
 * flag keeps it from running again. The colour scheme is converted once for each scheme and handed
 * to the view's update callback together with the app theme. The second overload turns completion
 * items into their labels and passes on the caret and offset.
 */
package preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.PopupProperties
import app.editor2.AppCodeEditor
import app.editor2.applyColorScheme
import editor.theme.ColorScheme
import theme.CompositionLocals

@Composable
fun PreviewEditor(
    modifier: Modifier,
    text: String?,
    colorScheme: ColorScheme,
    items: List<String>? = null,
    selectionIndex: Int? = null,
    offset: DpOffset = DpOffset(0.dp, 0.dp)
) {
    // Stays null until an editor is stored here. It is also a key of the selection effect, so that
    // effect runs again once the editor appears; before that, its setters do nothing.
    val editorState = remember { mutableStateOf<AppCodeEditor?>(null) }
    // Set only after the delayed focus has succeeded. It is remembered, so later changes to the
    // selection index return early and do not repeat the wait.
    val editorReady = remember { mutableStateOf(false) }

    val context = LocalContext.current

    // Runs again only when colorScheme changes. This keeps the update callback below from being
    // rebuilt on every recomposition.
    val scheme = remember (colorScheme) {
        colorScheme.applyColorScheme(context)
    }

    LaunchedEffect(colorScheme) {
        textContentEffect(text, editorState)
    }

    // Keyed on both the index and the editor instance, so a selection requested before the editor
    // exists is applied once it does.
    LaunchedEffect(selectionIndex, editorState.value) {
        selectionFocusEffect(selectionIndex, editorReady, editorState)
    }

    val current = CompositionLocals.LocalAppTheme.current

    // Children are laid out in order: the menu popup, then the editor, then the transparent
    // overlay stacked on top of it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Dropdown menu listing the items
        if (items != null) {
            // No key, so one style object is reused for the whole time this branch stays in
            // composition.
            val style = remember {
                TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 16.sp
                )
            }

            // Open whenever the list has entries; with an empty list it is closed. Dismiss
            // requests do nothing, so only emptying the list hides it. A non-focusable popup
            // leaves focus where it is.
            DropdownMenu(
                expanded = items.isNotEmpty(),
                modifier = Modifier
                    .heightIn(max = 360.dp),
                offset = offset,
                properties = PopupProperties(focusable = false),
                onDismissRequest = {},
                containerColor = current.getThemeColors().surface,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp
            ) {
                items.forEach {
                    Text(
                        text = it,
                        style = style
                    )
                }
            }
        }

        // The handler objects are remembered so they keep the same identity across recompositions.
        // The update handler is rebuilt only when the scheme or the theme changes.
        AndroidView(
            factory = remember(text) { EditorViewFactory(text, editorState) },
            modifier = Modifier.matchParentSize(),
            onRelease = remember { EditorDetachHandler() },
            update = remember(scheme, current) { EditorReleaseHandler(scheme, current) }
        )
        // Transparent clickable overlay on top of the editor
        AndroidView(
            factory = remember { PreviewViewFactory() },
            modifier = Modifier
                .fillMaxSize()
        )
    }
}

/**
 * The completion demo's form: the code in the scheme the user chose (font), the caret at caretEnd
 * and the completion labels listed at dp.
 */
@Composable
fun PreviewEditor(
    modifier: Modifier,
    font: androidx.compose.runtime.State<ColorScheme>,
    dp: DpOffset,
    caretEnd: Int,
    editorContent: String,
    completions: List<com.welrelio.lsp.langserver.models.CompletionItem>,
) = PreviewEditor(modifier, editorContent, font.value, completions.map { it.label }, caretEnd, dp)
