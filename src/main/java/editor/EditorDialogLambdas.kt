/*
 * Holds the composable lambdas shared by the editor dialogs. Each one is built once, when the
 * object is first accessed. Most are wrapped with composableLambdaInstance using a fixed key and
 * tracking set to false.
 */
package editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.RowScope

object EditorDialogLambdas {
    val placeholderLambda: ComposableLambda = composableLambdaInstance(-1175564983, false, EditorEmptyLambdaA())
    val cancelLambda: ComposableLambda = composableLambdaInstance(159654246, false, EditorEmptyLambdaB())
    val dismissLambda: ComposableLambda = composableLambdaInstance(-826928443, false, ProFeatureTitleLambda())
    val textFieldLambda: ComposableLambda = composableLambdaInstance(-1813511132, false, ProFeatureSubscribeLambda())
    /**
     * Unlike its siblings, this one is a plain RowScope lambda that is not wrapped in
     * composableLambdaInstance, and it renders OkButtonContent.
     */
    val okButtonLambda: @Composable RowScope.() -> Unit = { OkButtonContent() }
    val errorLambda: ComposableLambda = composableLambdaInstance(-294742818, false, EditorEmptyLambdaC())
}
