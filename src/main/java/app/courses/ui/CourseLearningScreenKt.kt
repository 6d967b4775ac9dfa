/*
 * Renders each step of a course lesson as Compose UI. LessonCard picks a card by the Step subtype
 * and places the shared output, result, explanation and error rows under it. All answer state is
 * owned by the caller and passed in: the cards either call callbacks or write straight into the
 * snapshot lists and maps they receive, so each edit recomposes the screen that holds them.
 * Markdown goes through MDText, a hosted TextView drawn by the renderer of a Hilt view model. Code
 * goes through CourseCodeSurface, and the showWrong and showCorrect flags decide option styling
 * and whether an explanation is shown.
 */
@file:JvmName("CourseLearningScreenKt")

package app.courses.ui

import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import locals.LocalEditorSettings
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Screens.courses.models.BLANK_REGEX
import iiec.core.Ui.CodeEditor.Screens.courses.models.CodeSnippet
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step
import ixsato.MarkdownViewModel
import java.util.Locale

@JvmField val smallShape = RoundedCornerShape(5.dp)
/**
 * Default inset for CourseCodeSurface, used when a caller passes no padding, as OutputBox and
 * IcpcCard do.
 */
val defaultPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
/**
 * Inset for code snippets in CourseCodeBlock; the start inset is 5dp narrower than the end inset.
 */
val codePadding = PaddingValues(start = 7.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)

/**
 * One single-choice option for QuizCard. Taps are handled by the whole Card rather than the radio
 * button. The three flags rank wrong over correct over selected, so an option flagged both wrong
 * and correct is drawn with the wrong color in its border and radio.
 */
@Composable
fun AnswerOption(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    colors: AppTheme,
    isWrong: Boolean,
    isCorrect: Boolean,
) {
    // Precedence is wrong, then correct, then selected, then the plain outline; isWrong is tested
    // first, so it wins when both review flags are set.
    val borderColor = when {
        isWrong -> Color(0xFFDC2626)
        isCorrect -> Color(0xFF10B981)
        isSelected -> colors.accent
        else -> colors.outline
    }
    // There is no wrong branch here, so a wrong option keeps the selectedSurface fill (QuizCard
    // only marks the selected index as wrong) and differs from a plain selected one only by its
    // border and radio color.
    val containerColor = when {
        isCorrect -> Color(0xFF10B981).copy(alpha = 0.1f)
        isSelected -> colors.selectedSurface
        else -> colors.surface
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = BorderStroke(2.dp, borderColor),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onClick makes the radio button display-only; selection changes only through
            // the Card's clickable.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = when {
                        isWrong -> Color(0xFFDC2626)
                        isCorrect -> Color(0xFF10B981)
                        else -> colors.accent
                    },
                    unselectedColor = colors.outline,
                ),
            )
            Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge.copy(color = colors.onSurface),
            )
        }
    }
}

/**
 * Rounded filled button. When enabled is false it is faded to half alpha and its clickable is
 * switched off, so onClick cannot fire; IcpcCard uses this to block a second run while one is in
 * progress.
 */
@Composable
fun CourseActionButton(text: String, enabled: Boolean, colors: AppTheme, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(colors.primary)
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge.copy(color = colors.onPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        )
    }
}

/**
 * Shows a code snippet in a monospace TextView inside a CourseCodeSurface, with its output box
 * below. The TextView is painted with the editor theme's background color, while the surface
 * around it uses the theme's surface color. codePadding sits between them, so a frame of surface
 * color shows around the code.
 */
@Composable
fun CourseCodeBlock(snippet: CodeSnippet) {
    val editorSettings = LocalEditorSettings.current
    val courseColors = editorSettings.getThemeColors()
    // The editor background color for the TextView; CourseCodeSurface reads the surface color from
    // the same editor theme.
    val bg = Color(editorSettings.getEditorTheme().colors.background)

    val context = LocalContext.current

    val language = snippet.language.lowercase(Locale.ROOT)
    val isPython = language == "python" || language == "py"

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CourseCodeSurface(padding = codePadding) {
            // Typeface is set in the factory, when the view is created. Text and background are
            // applied again in the update block.
            AndroidView(
                factory = {
                    TextView(context).apply {
                        // The factory only runs when the view is first created; the update block
                        // writes the code again, so a new snippet object in the same slot still
                        // shows its own code.
                        text = snippet.code
                        typeface = Typeface.MONOSPACE
                        setBackgroundColor(bg.toArgb())
                    }
                },
                update = { view ->
                    view.text = snippet.code
                    view.setBackgroundColor(bg.toArgb())
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // A null or empty output shows no Output box; anything else, even whitespace only, shows
        // one.
        snippet.output?.takeIf { it.isNotEmpty() }?.let { output ->
            OutputBox("Output", output, courseColors)
        }
    }
}

/**
 * Bordered, rounded column for code and program output. The caller's modifier is applied first, so
 * its constraints (for example IcpcCard's height bounds) act before fillMaxWidth. The modifiers
 * run clip, then background, then border, then padding, so the content is inset inside the border
 * and cannot draw past the rounded corners.
 */
@Composable
fun CourseCodeSurface(
    modifier: Modifier = Modifier,
    padding: PaddingValues = defaultPadding,
    content: @Composable ColumnScope.() -> Unit,
) {
    val editorSettings = LocalEditorSettings.current
    val courseColors = editorSettings.getThemeColors()
    val bg = Color(editorSettings.getEditorTheme().colors.surface)

    Column(
        modifier
            .fillMaxWidth()
            .clip(smallShape)
            .background(bg, smallShape)
            .border(width = 1.dp, color = courseColors.outline, shape = smallShape)
            .padding(padding)
    ) { content() }
}

/**
 * Top bar with the lesson title, a progress bar, a back button that pops the Voyager navigator,
 * and an "n/total" counter. currentOrThrow throws when no navigator is provided in the
 * composition, so this bar must sit under a Navigator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseTopAppBar(lessonTitle: String, currentIndex: Int, total: Int, colors: AppTheme) {
    val navigator = LocalNavigator.currentOrThrow
    // Fraction of steps reached, counting the current one: index 2 of 5 gives 3 / 5 = 0.6. A total
    // of 0 is divided as 1, so index 0 gives 1.0, while the counter still shows the raw "1/0".
    val progress = (currentIndex + 1f) / total.coerceAtLeast(1)
    TopAppBar(
        title = {
            Column {
                Text(
                    lessonTitle,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge.copy(color = colors.onSurface, fontWeight = FontWeight.Medium)
                )
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    color = colors.accent,
                    trackColor = colors.outline,
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = { navigator.pop() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        actions = {
            Text(
                "${currentIndex + 1}/$total",
                modifier = Modifier.padding(end = 16.dp),
                style = MaterialTheme.typography.bodyMedium.copy(color = colors.onSurfaceVariant, fontSize = 14.sp)
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colors.surface,
            navigationIconContentColor = colors.onSurface,
            titleContentColor = colors.onSurface,
        )
    )
}

/**
 * Free-text blank for gap-fill templates. It is highlighted with the accent color once it has
 * text, and otherwise shows a faint "_". It is at least 48dp wide and grows to its intrinsic text
 * width. Capitalization and autocorrect are off so the typed code is kept as entered.
 */
@Composable
fun EditableBlank(
    text: String,
    onValueChange: (String) -> Unit,
    colors: AppTheme
) {
    val mono = FontFamily.Monospace
    val textStyle = MaterialTheme.typography.bodyMedium.copy(
        color = colors.accent,
        fontSize = 13.sp,
        fontFamily = mono
    )

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(if (text.isNotEmpty()) colors.accent.copy(alpha = 0.1f) else colors.surface)
            .border(1.dp, if (text.isNotEmpty()) colors.accent.copy(alpha = 0.6f) else colors.outline, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp)
    ) {
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .widthIn(min = 48.dp)
                .width(IntrinsicSize.Min),
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            cursorBrush = SolidColor(colors.accent),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder is drawn before innerTextField in the same Box, so the
                    // cursor and the typed text sit on top of it; it disappears as soon as text is
                    // non-empty.
                    if (text.isEmpty()) {
                        Text("_", style = textStyle.copy(color = colors.onSurfaceVariant.copy(alpha = 0.6f)))
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Non-selectable 14sp markdown on a lightly tinted accent background; LessonCard shows it only
 * after an answer has been judged.
 */
@Composable
fun ExplanationBox(text: String, colors: AppTheme) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(colors.accent.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        MDText(text, selectable = false, fontSizeSp = 14f)
    }
}

/**
 * Template whose blanks are typed rather than chosen. Each template line goes through
 * TemplateLineView in editable mode with an empty blank list, so every blank becomes an
 * EditableBlank that writes its text into blankTexts under the blank's id. The expected output is
 * shown underneath for comparison.
 */
@Composable
fun GapFillEvalCard(
    lesson: Step.GapFillEvalQuestion,
    blankTexts: SnapshotStateMap<Int, String>,
) {
    val courseColors = LocalEditorSettings.current.getThemeColors()

    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MDText(lesson.instruction)
        Card(
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = courseColors.selectedSurface)
        ) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // lines() splits on line breaks and each line becomes its own Row, so a blank
                // never wraps across lines and an empty line gives an empty row.
                lesson.template.lines().forEach { line ->
                    TemplateLineView(line, emptyList(), blankTexts, courseColors, editable = true)
                }
            }
        }

        OutputBox("Expected output", lesson.expectedOutput, courseColors)
    }
}

/**
 * Template whose blanks are filled by picking options. The template is read-only: a filled blank
 * in it can be tapped to clear it, through TemplateLineView. Below it sits one row of option chips
 * per blank. Tapping a chip stores that option's text in blankSelections under the blank's id and
 * replaces any earlier pick for that blank.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GapFillInlineCard(
    lesson: Step.GapFillInlineQuestion,
    blankSelections: SnapshotStateMap<Int, String>,
) {
    val courseColors = LocalEditorSettings.current.getThemeColors()
    Column(
        Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MDText(lesson.instruction)
        Card(
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = courseColors.selectedSurface)
        ) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                lesson.template.lines().forEach { line ->
                    TemplateLineView(line, lesson.blanks, blankSelections, courseColors)
                }
            }
        }
        // One chip row per blank, in the order of lesson.blanks. The rows carry no label, so their
        // order is the only link to the blanks in the template.
        for (blank in lesson.blanks) {
            val filled = blankSelections[blank.id]
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A blank with null options gets an empty row. Chips are matched by text, so two
                // options with the same text are highlighted together.
                blank.options?.forEach { option ->
                    val chosen = option == filled
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (chosen) courseColors.accent.copy(alpha = 0.15f) else courseColors.surface)
                            .border(1.dp, if (chosen) courseColors.accent else courseColors.outline, RoundedCornerShape(8.dp))
                            .clickable { blankSelections[blank.id] = option }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Text(
                            option,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = if (chosen) courseColors.accent else courseColors.onSurface,
                                fontFamily = FontFamily.Monospace
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows only the question's markdown text; this card has no answer controls.
 */
@Composable
fun GapsChooseQuestionCard(lesson: Step.GapsChooseQuestion) {
    MDText(lesson.content.text)
}

/**
 * Word-bank question used for both the simple and the eval variant. Answers move between two
 * caller-owned lists: tapping a pool chip appends it to selectedAnswers, and tapping a placed chip
 * appends it back to availableAnswers. The order of selectedAnswers is therefore the order of the
 * taps. Both lists are iterated as copies made at composition.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GapsFillSimpleQuestionCard(
    question: Step.GapsFillSimpleQuestion? = null,
    evalQuestion: Step.GapsFillEvalQuestion? = null,
    selectedAnswers: SnapshotStateList<Step.GapsFillAnswer>,
    availableAnswers: SnapshotStateList<Step.GapsFillAnswer>,
) {
    val courseColors = LocalEditorSettings.current.getThemeColors()
    // The simple question's text wins over the eval one; when both are null the function returns
    // before drawing anything.
    val text = question?.content?.text ?: evalQuestion?.content?.text ?: return
    Column(
        Modifier.padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MDText(text)

        Card(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = courseColors.selectedSurface),
            border = BorderStroke(0.5.dp, courseColors.outline.copy(alpha = 0.3f))
        ) {
            // Tapping a placed answer moves it back to the pool
            FlowRow(
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                selectedAnswers.toList().forEach { answer ->
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(courseColors.accent.copy(alpha = 0.15f))
                            .clickable {
                                // Removal comes first and removes the first element equal to the
                                // answer, so after the click the answer is in exactly one list.
                                // The same order holds for the move in the other direction.
                                selectedAnswers.remove(answer)
                                availableAnswers.add(answer)
                            }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Text(answer.text, style = MaterialTheme.typography.bodyMedium.copy(color = courseColors.accent))
                    }
                }
            }
        }

        // With the pool empty, an "Empty" hint replaces the chip row, while the placed answers
        // stay tappable above it.
        if (availableAnswers.isEmpty()) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "Empty",
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = courseColors.onSurfaceVariant.copy(alpha = 0.5f),
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Italic
                    )
                )
            }
        } else {
            FlowRow(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                availableAnswers.toList().forEach { answer ->
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(courseColors.surface)
                            .border(1.dp, courseColors.outline, RoundedCornerShape(8.dp))
                            .clickable {
                                availableAnswers.remove(answer)
                                selectedAnswers.add(answer)
                            }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Text(answer.text, style = MaterialTheme.typography.bodyMedium.copy(color = courseColors.onSurface))
                    }
                }
            }
        }
    }
}

/**
 * Code-writing question. The code text is owned by the caller and comes back through
 * onCodeChanged. The editor fills a surface bounded to 160–320dp tall. While running is true, the
 * Run button is disabled and relabelled. The run output and test results are not shown here;
 * LessonCard draws them below this card.
 */
@Composable
fun IcpcCard(
    lesson: Step.IcpcQuestion,
    code: String,
    onCodeChanged: (String) -> Unit,
    onRun: () -> Unit,
    running: Boolean,
) {
    val colors = LocalEditorSettings.current.getThemeColors()
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MDText(lesson.content.text)

        CourseCodeSurface(Modifier.heightIn(min = 160.dp, max = 320.dp)) {
            BasicTextField(
                value = code,
                onValueChange = onCodeChanged,
                modifier = Modifier.fillMaxSize(),
                textStyle = TextStyle(fontFamily = FontFamily.Monospace, fontSize = 13.sp)
            )
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            CourseActionButton(
                text = if (running) "Running…" else "Run",
                enabled = !running,
                colors = colors,
                onClick = onRun
            )
        }

        // With no tests the step is described as open-ended; otherwise the count is shown and
        // checking is left to the Continue action.
        if (lesson.content.tests.isEmpty()) {
            Text(
                "This one is open-ended — run it, then continue when you're happy with it.",
                style = MaterialTheme.typography.bodyMedium.copy(color = colors.hint, fontSize = 12.sp)
            )
        } else {
            Text(
                text = "${lesson.content.tests.size} test cases · Continue checks them",
                style = MaterialTheme.typography.bodyMedium.copy(color = colors.hint, fontSize = 12.sp)
            )
        }
    }
}

/**
 * Card shell for one step. It receives the state of every step type, passes each card only the
 * subset it needs, and then adds the rows shared by all types. Any Step subtype not listed in the
 * when draws nothing of its own, but still gets the shared rows.
 */
@Composable
fun LessonCard(
    lesson: Step,
    colors: AppTheme,
    quizSelection: Int?,
    onAnswerSelected: (Int) -> Unit,
    multiSelections: Set<Int>,
    onAnswerToggle: (Int) -> Unit,
    selectedAnswers: SnapshotStateList<Step.GapsFillAnswer>,
    availableAnswers: SnapshotStateList<Step.GapsFillAnswer>,
    blankSelections: SnapshotStateMap<Int, String>,
    gapEvalSelections: SnapshotStateMap<Int, String>,
    icpcCode: String,
    onCodeChanged: (String) -> Unit,
    onRun: () -> Unit,
    icpcRunning: Boolean,
    icpcRunOutput: String?,
    icpcResults: String?,
    validationError: String?,
    showWrong: Boolean,
    showCorrect: Boolean,
) {
    Card(
        Modifier
            .fillMaxWidth()
            .shadow(1.dp, RoundedCornerShape(16.dp), spotColor = colors.onSurface),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = BorderStroke(1.dp, colors.outline),
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each step type gets its own card; the output, result and error rows below follow it.
            when (lesson) {
                is Step.TextLesson -> {
                    MDText(lesson.content.text)
                    // The code block is optional; a text lesson without one is markdown only.
                    lesson.content.code?.let { CourseCodeBlock(it) }
                }
                is Step.QuizQuestion -> {
                    QuizCard(quizSelection, onAnswerSelected, lesson, colors, showWrong, showCorrect)
                }
                is Step.MultiQuizQuestion -> {
                    MultiQuizCard(multiSelections, onAnswerToggle, lesson, colors, showWrong, showCorrect)
                }
                is Step.GapFillInlineQuestion -> {
                    GapFillInlineCard(lesson, blankSelections)
                }
                is Step.GapFillEvalQuestion -> {
                    GapFillEvalCard(lesson, gapEvalSelections)
                }
                is Step.GapsChooseQuestion -> {
                    GapsChooseQuestionCard(lesson)
                }
                is Step.GapsFillSimpleQuestion -> {
                    GapsFillSimpleQuestionCard(question = lesson, evalQuestion = null, selectedAnswers = selectedAnswers, availableAnswers = availableAnswers)
                }
                is Step.GapsFillEvalQuestion -> {
                    // The eval variant reuses the simple card and the same two answer lists, so
                    // switching between these step types keeps whatever the lists hold.
                    GapsFillSimpleQuestionCard(question = null, evalQuestion = lesson, selectedAnswers = selectedAnswers, availableAnswers = availableAnswers)
                }
                is Step.IcpcQuestion -> {
                    IcpcCard(
                        lesson = lesson,
                        code = icpcCode,
                        onCodeChanged = onCodeChanged,
                        onRun = onRun,
                        running = icpcRunning,
                    )
                }
                else -> Unit
            }
            // These rows do not check the step type: any step shows them when the caller passes a
            // non-null output or result.
            icpcRunOutput?.let { OutputBox("Output", it, colors) }
            icpcResults?.let { OutputBox("Results", it, colors) }
            if (showWrong || showCorrect) {
                // The explanation appears only once the answer has been judged either way;
                // explanationOf returning null means no box.
                explanationOf(lesson)?.let { ExplanationBox(it, colors) }
            }
            // isNullOrEmpty smart-casts validationError to a non-null String for the Text below;
            // an empty message draws nothing.
            if (!validationError.isNullOrEmpty()) {
                Text(
                    validationError,
                    style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFFDC2626), fontSize = 14.sp)
                )
            }
        }
    }
}

/**
 * Markdown text hosted in an Android TextView. The Markwon renderer comes from a MarkdownViewModel
 * obtained through hiltViewModel, which returns the same instance for the same
 * ViewModelStoreOwner, so all MDText calls on a screen share one renderer. The update lambda sets
 * color, size in sp (the TextView textSize setter uses sp), selectability and then the markdown,
 * in that order. An explicit color overrides the theme's onSurface.
 */
@Composable
fun MDText(text: String, selectable: Boolean = true, fontSizeSp: Float = 16f, color: Color? = null) {
    val colors = LocalEditorSettings.current.getThemeColors()
    val textColor = color ?: colors.onSurface

    val viewModel: MarkdownViewModel = hiltViewModel()
    val renderer = viewModel.markwon

    // Applies the rendered markdown and text appearance to the hosted TextView
    val update = { view: TextView ->
        view.setTextColor(textColor.toArgb())
        view.textSize = fontSizeSp
        view.setTextIsSelectable(selectable)
        renderer.setMarkdown(view, text)
    }

    // Selectable text is also wrapped in a SelectionContainer; here the view is filled only by
    // AndroidView's update pass.
    if (selectable) {
        SelectionContainer {
            AndroidView(factory = { ctx -> TextView(ctx) }, update = update)
        }
    } else {
        // In the non-selectable branch the factory already applies update to the new view, and
        // AndroidView applies it again in its update pass.
        AndroidView(factory = { ctx -> TextView(ctx).also { update(it) } }, update = update)
    }
}

/**
 * Multi-choice counterpart of AnswerOption with a checkbox. It has no wrong state: correct
 * outranks selected for the fill, the border and the checkbox color. The checkbox is display-only
 * and taps go through the Card.
 */
@Composable
fun MultiAnswerOption(text: String, isSelected: Boolean, onClick: () -> Unit, colors: AppTheme, isCorrect: Boolean) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = when {
            isCorrect -> Color(0xFF10B981).copy(alpha = 0.1f)
            isSelected -> colors.selectedSurface
            else -> colors.surface
        }),
        border = BorderStroke(2.dp, when {
            isCorrect -> Color(0xFF10B981)
            isSelected -> colors.accent
            else -> colors.outline
        }),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = isSelected,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = if (isCorrect) Color(0xFF10B981) else colors.accent,
                    uncheckedColor = colors.outline,
                ),
            )
            Text(
                text = text,
                style = MaterialTheme.typography.bodyLarge.copy(color = colors.onSurface),
            )
        }
    }
}

/**
 * Multi-select question. Answers are identified by their index in content.answers, and
 * selectedAnswers holds those indices. When showCorrect is true, every selected option is styled
 * as correct; unselected options never are.
 */
@Composable
fun MultiQuizCard(
    selectedAnswers: Set<Int>,
    onAnswerToggle: (Int) -> Unit,
    lesson: Step.MultiQuizQuestion,
    colors: AppTheme,
    showWrong: Boolean,
    showCorrect: Boolean,
) {
    Column(
        Modifier.padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            MDText(lesson.content.text)
            Text(
                "Select all that apply",
                style = MaterialTheme.typography.bodyMedium.copy(color = colors.onSurfaceVariant, fontSize = 14.sp, fontStyle = FontStyle.Italic)
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            // The index is what goes to onAnswerToggle, so reordering answers would change which
            // options a stored selection refers to.
            lesson.content.answers.forEachIndexed { index, answer ->
                MultiAnswerOption(
                    text = answer.text,
                    isSelected = selectedAnswers.contains(index),
                    onClick = { onAnswerToggle(index) },
                    colors = colors,
                    isCorrect = showCorrect && selectedAnswers.contains(index)
                )
            }
        }
    }
}

/**
 * Bold title over monospace text in a CourseCodeSurface with the default padding; used for snippet
 * output, expected output, run output and results.
 */
@Composable
fun OutputBox(title: String, text: String, colors: AppTheme) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            title,
            style = MaterialTheme.typography.bodyLarge.copy(color = colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        )
        CourseCodeSurface {
            Text(text, style = TextStyle(fontFamily = FontFamily.Monospace, fontSize = 13.sp))
        }
    }
}

/**
 * Single-choice question. selectedAnswer is the chosen index, or null for none. Only the selected
 * option can be marked: with selectedAnswer = 2 and showWrong true, option 2 is drawn wrong and
 * the rest stay plain, and the correct option is not revealed.
 */
@Composable
fun QuizCard(
    selectedAnswer: Int?,
    onAnswerSelected: (Int) -> Unit,
    lesson: Step.QuizQuestion,
    colors: AppTheme,
    showWrong: Boolean,
    showCorrect: Boolean,
) {
    Column(
        Modifier.padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            MDText(lesson.content.text)
        }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            lesson.content.answers.forEachIndexed { index, answer ->
                AnswerOption(
                    text = answer.text,
                    isSelected = selectedAnswer == index,
                    onClick = { onAnswerSelected(index) },
                    colors = colors,
                    isWrong = showWrong && selectedAnswer == index,
                    isCorrect = showCorrect && selectedAnswer == index
                )
            }
        }
    }
}

/**
 * Lays out one template line as a row of literal text runs and blank boxes. cursor marks the end
 * of what has been drawn. For each BLANK_REGEX match, the text from cursor to the match start is
 * drawn, then the blank, then cursor moves past the match. Example: a 12-character line with one
 * match over 4..9 draws text 0..3, the blank, then sets cursor to 10 and draws the tail 10..11.
 */
@Composable
fun TemplateLineView(
    line: String,
    blanks: List<Step.InlineBlank>,
    blankSelections: SnapshotStateMap<Int, String>,
    colors: AppTheme,
    editable: Boolean = false,
) {
    val mono = FontFamily.Monospace
    Row(verticalAlignment = Alignment.CenterVertically) {
        var cursor = 0
        // All matches are collected first, and they are handled left to right, which keeps cursor
        // moving forward.
        for (matchResult in BLANK_REGEX.findAll(line).toList()) {
            val start = matchResult.range.first
            if (start > cursor) {
                Text(
                    text = line.substring(cursor, start),
                    style = MaterialTheme.typography.bodyMedium.copy(color = colors.onSurface, fontSize = 13.sp, fontFamily = mono),
                )
            }
            // The first group holds the blank's id
            val blankId = matchResult.groupValues[1].toInt()
            // Null when the caller passes no blanks, as GapFillEvalCard does, or when no blank has
            // this id; the placeholder then falls back to its default width.
            val blank = blanks.firstOrNull { it.id == blankId }
            val selected = blankSelections[blankId]
            // Placeholder width is the longest option length: options "if" and "while" give 5
            // underscores. No blank, null options or an empty list give 4, since maxOfOrNull
            // returns null on an empty list.
            val placeholderLength = blank?.options?.maxOfOrNull { it.length } ?: 4
            // Editable blanks start from the stored text, or "" when nothing has been typed, and
            // every keystroke is written straight back under blankId.
            if (editable) {
                EditableBlank(
                    text = selected ?: "",
                    onValueChange = { newText ->
                        blankSelections[blankId] = newText
                    },
                    colors = colors
                )
                cursor = matchResult.range.last + 1
            } else {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(if (selected != null) colors.accent.copy(alpha = 0.1f) else colors.surface)
                        .border(1.dp, if (selected != null) colors.accent.copy(alpha = 0.6f) else colors.outline, RoundedCornerShape(4.dp))
                        .clickable(enabled = selected != null) { blankSelections.remove(blankId) }
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = selected ?: "_".repeat(placeholderLength),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = if (selected != null) colors.accent else colors.onSurfaceVariant.copy(alpha = 0.6f),
                            fontSize = 13.sp,
                            fontFamily = mono
                        ),
                    )
                }
                cursor = matchResult.range.last + 1
            }
        }
        // Whatever follows the last blank, or the whole line when it has no blanks.
        if (cursor < line.length) {
            Text(
                text = line.substring(cursor),
                style = MaterialTheme.typography.bodyMedium.copy(color = colors.onSurface, fontSize = 13.sp, fontFamily = mono),
            )
        }
    }
}

/**
 * Explanation text for a judged step. For inline gap-fill questions, the non-null explanations of
 * the blanks are deduplicated in order and joined by blank lines: ["A", null, "A", "B"] gives
 * "A\n\nB". No explanations, or only blank ones, give null. Step types not listed here also give
 * null.
 */
fun explanationOf(step: Step): String? = when (step) {
    is Step.QuizQuestion -> step.content.explanation
    is Step.MultiQuizQuestion -> step.content.explanation
    is Step.GapFillInlineQuestion ->
        step.blanks.mapNotNull { it.explanation }.distinct().joinToString("\n\n").takeIf { it.isNotBlank() }
    else -> null
}

/**
 * A titled screen: the title bar over a list of the given content, laid out as TierTopicsScreen's.
 */
@Composable
fun ScreenContent(title: String, content: LazyListScope.() -> Unit, theme: AppTheme) {
    // The background fills the whole screen behind the column, and the title bar sits above the
    // list.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.background)
    ) {
        TierTopicsTopAppBar(title)
        // The padding is applied to the LazyColumn's modifier, not as contentPadding, so it
        // shrinks the viewport and items scroll inside those insets rather than under them.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = content
        )
    }
}
