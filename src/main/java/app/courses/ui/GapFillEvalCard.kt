/*
 * Composable content lambda that lays out a gap-fill eval question's template as a box holding a
 * column, with one TemplateLineText.render call per token that N9.w_2.K returns for the template.
 * Each node goes through the same sequence: compute the modifier and policy, start a reusable
 * node, create it when inserting or reuse it otherwise, then push the policy, composition locals,
 * key hash and modifier. The answers map and the colors are handed unchanged to every line. At the
 * end the nodes are closed in reverse order.
 */
package app.courses.ui

import E.l_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Screens.courses.models.Step

class GapFillEvalCard(
    val question: Step.GapFillEvalQuestion,
    val answers: SnapshotStateMap<String, String>,
    val colors: AppTheme,
) : (l_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: l_2,
        composer: Composer,
        `$changed`: Int,
    ) {
        // A false result from shouldExecute skips the whole card and keeps the nodes emitted last
        // time.
        if (composer.shouldExecute(`$changed` and 0x11 != 16, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1949038212,
                    `$changed`,
                    -1,
                    "iiec.core.Ui.CodeEditor.Screens.courses.GapFillEvalCard.<anonymous>.<anonymous> (CourseLearingScreen.kt:910)",
                )
            }
            // Scrollable box around the template
            val boxModifier = ui.inspect.K0_2.c(Modifier, ui.inspect.K0_2.b(composer), false)
            val boxPolicy = E.g_2.d(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materializeModifier(boxModifier)
            val constructor = ComposeUiNode.Constructor
            // invalidApplier throws when no applier is attached, because nodes cannot be emitted
            // without one.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, meaning this position is new in the composition, a layout node is
            // created; on recomposition useNode steps onto the existing node, so it keeps its
            // identity.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val boxSetKeyHash = P.g_2.b(ComposeUiNode, composer, boxPolicy, composer, boxLocals)
            // The compound key hash is written only on insertion or when the stored hash differs,
            // which avoids a redundant update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                w.b_2.a(boxKeyHash, composer, boxKeyHash, boxSetKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)

            // Column with one entry per template line
            val columnModifier = androidx.compose.foundation.layout.f_2.i(Modifier, 12.dp)
            val columnPolicy = E.j.a(E.b_2.c, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materializeModifier(columnModifier)
            val columnConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnSetKeyHash =
                androidx.compose.runtime.e_2.b(ComposeUiNode, composer, columnPolicy, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                w.b_2.a(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
            }
            w.c_2.a(ComposeUiNode, composer, columnMaterialized, composer, 1170600849)
            // Each call gets an empty InlineBlank list, the same answers map instance and the flag
            // true; a template that yields three tokens produces three render calls in token
            // order.
            val tokens = N9.w_2.K(question.template)
            for (token in tokens) {
                TemplateLineText.render(
                    token,
                    emptyList<Step.InlineBlank>(),
                    answers,
                    colors,
                    true,
                    composer,
                    24624,
                    0,
                )
            }
            // The closing calls must mirror the openings: the replace group ends, then the column
            // node, then the box node; an imbalance would break the composer's group structure.
            composer.endReplaceGroup()
            composer.endNode()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
