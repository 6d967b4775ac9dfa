/*
 * Composable content lambda that renders one lesson entry as a padded column: a header row, the
 * lesson title, a step count and, only when expanded is true, a progress row with a button. Every
 * layout node uses the same create-or-reuse sequence and is closed with endNode in reverse order
 * of opening. Each check on expanded opens a replace group in both branches, each with its own
 * key, so the composer can match slot contents when expanded flips. The button's click handler is
 * remembered and rebuilt only when the navigator instance changes, and the button content is a
 * ContinueButton.
 */
package app.courses.ui

import E.l_2
import X.D3_2
import X.M_2
import X.W_2
import X.d4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Screens.courses.models.Lesson

class LearningSection(
    val lesson: Lesson,
    val colors: AppTheme,
    val expanded: Boolean,
    val onStepCompleted: cafe.adriel.voyager.navigator.Navigator,
) : (l_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: l_2,
        composer: Composer,
        `$changed`: Int,
    ) {
        // When shouldExecute returns false, the whole section is skipped through skipToGroupEnd
        // and the previous nodes remain.
        if (composer.shouldExecute(`$changed` and 0x11 != 16, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -242558431,
                    `$changed`,
                    -1,
                    "iiec.core.Ui.CodeEditor.Screens.courses.LearningSection.<anonymous> (LearningSection.kt:46)",
                )
            }
            // Outer column with 16dp padding
            val columnArrangement = E.b_2.b()
            val columnModifier = androidx.compose.foundation.layout.f_2.i(Modifier, 16.dp)
            // The column policy combines the arrangement from E.b_2.b() with start alignment; both
            // rows below also take their arrangement from E.b_2.b().
            val columnPolicy = E.j.a(columnArrangement, Alignment.Start, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(columnModifier)
            val constructor = ComposeUiNode.Constructor
            // invalidApplier throws when no applier is present, and the same check guards every
            // node in this lambda.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // Inserting means this node is new in the composition, so it is created; otherwise
            // useNode steps onto the node from the previous composition.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val columnSetKeyHash =
                androidx.compose.runtime.e_2.b(ComposeUiNode, composer, columnPolicy, composer, columnLocals)
            // The key hash is rewritten only on insertion or when it no longer matches the
            // remembered one.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                w.b_2.a(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)

            // Header row: optional badge and the lesson label
            val headerModifier =
                androidx.compose.foundation.layout.f_2.k(
                    androidx.compose.foundation.layout.h_2.f(Modifier),
                    0f,
                    4.dp,
                    1,
                )
            // The header row opens inside the column, so it becomes the column's first child; the
            // title and step count are added only after the header closes.
            val headerPolicy = E.j0_2.a(E.b_2.b(), Alignment.Top, composer, 6)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = composer.materializeModifier(headerModifier)
            val headerConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(headerConstructor)
            } else {
                composer.useNode()
            }
            val headerSetKeyHash = z.r_2.a(ComposeUiNode, composer, headerPolicy, composer, headerLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                w.b_2.a(headerKeyHash, composer, headerKeyHash, headerSetKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(headerMaterialized, ComposeUiNode.SetModifier)
            // Both branches start a replace group, the else branch an empty one, with different
            // keys, so switching expanded swaps the badge group instead of mismatching it with the
            // content that follows.
            if (expanded) {
                composer.startReplaceGroup(1161639865)
                // The badge background is colors.badge copied with 0.1f as its first argument;
                // rememberComposableLambda keeps one lambda object across recompositions and
                // updates it with the latest ContinueLearningText(colors).
                val color = colors.badge.copy(0.1f)
                val content =
                    ComposableLambdaKt.rememberComposableLambda(
                        -1184764239,
                        true,
                        ContinueLearningText(colors),
                        composer,
                        54,
                    )
                // D3_2.a gets the plain Modifier, L.h_2.a(50), the tinted color and the remembered
                // content, with the remaining arguments left at zero or null.
                D3_2.a(
                    Modifier,
                    L.h_2.a(50),
                    color,
                    0L,
                    0f,
                    0f,
                    null,
                    content,
                    composer,
                    12582918,
                    120,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1162255463)
                composer.endReplaceGroup()
            }
            // The "Lesson " text goes through n.h_2.a(1, ...) before reaching d4_2.b, together
            // with a 4 dp modifier from f_2.i, the muted color and 12 sp.
            d4_2.b(
                n.h_2.a(1, "Lesson "),
                androidx.compose.foundation.layout.f_2.i(Modifier, 4.dp),
                colors.textMuted,
                12.sp,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3120,
                0,
                131056,
            )
            // This endNode closes the header row, so the title and step count that follow become
            // children of the outer column.
            composer.endNode()

            d4_2.b(
                lesson.title,
                null,
                colors.textPrimary,
                18.sp,
                FontWeight.Bold,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                131026,
            )
            // The step count is built by string concatenation; for example, a lesson with 5 steps
            // yields "5 steps".
            d4_2.b(
                "" + lesson.steps.size + " steps",
                null,
                colors.textSecondary,
                14.sp,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                0,
                131058,
            )
            // This uses the same replace-group pairing as above with its own keys, so the progress
            // row and the handler remembered inside it are dropped or recreated together when
            // expanded changes.
            if (expanded) {
                composer.startReplaceGroup(-1096834289)
                // Progress row with the continue button
                val progressModifier = androidx.compose.foundation.layout.h_2.f(Modifier)
                val progressPolicy = E.j0_2.a(E.b_2.b(), Alignment.Top, composer, 6)
                val progressKeyHash = composer.compoundKeyHash
                val progressLocals = composer.currentCompositionLocalMap
                val progressMaterialized = composer.materializeModifier(progressModifier)
                val progressConstructor = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(progressConstructor)
                } else {
                    composer.useNode()
                }
                val progressSetKeyHash = z.r_2.a(ComposeUiNode, composer, progressPolicy, composer, progressLocals)
                if (composer.inserting || composer.rememberedValue() != progressKeyHash) {
                    w.b_2.a(progressKeyHash, composer, progressKeyHash, progressSetKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(progressMaterialized, ComposeUiNode.SetModifier)
                d4_2.b(
                    "75%",
                    null,
                    colors.textMuted,
                    12.sp,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3078,
                    0,
                    131058,
                )
                // The click handler is recreated only when onStepCompleted changes
                val changedInstance = composer.changedInstance(onStepCompleted)
                // changedInstance compares onStepCompleted by identity with the instance seen last
                // time. When it differs, or nothing is stored yet, a new ContinueClickAction is
                // built and stored; otherwise the old handler is reused. For example, the same
                // Navigator across two recompositions keeps one handler, and a new Navigator
                // replaces it.
                var onClick = composer.rememberedValue()
                if (changedInstance || onClick == Composer.Empty) {
                    onClick = ContinueClickAction(onStepCompleted)
                    composer.updateRememberedValue(onClick)
                }
                val shape = L.h_2.c(8.dp)
                val contentPadding = M_2.a
                // The cast restores the function type lost by storing the handler as Any; the
                // container color goes through M_2.b, and the content is a remembered
                // ContinueButton lambda.
                @Suppress("UNCHECKED_CAST")
                W_2.a(
                    onClick as () -> Unit,
                    null,
                    false,
                    shape,
                    M_2.b(colors.buttonContainer, 0L, composer, 0, 14),
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        -525442490,
                        true,
                        ContinueButton(colors),
                        composer,
                        54,
                    ),
                    composer,
                    805306368,
                    486,
                )
                // endNode closes the progress row before its replace group ends, keeping node and
                // group nesting in order.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1095946325)
                composer.endReplaceGroup()
            }
            // The last endNode closes the outer column opened at the start of the body.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
