/*
 * Holds single shared instances of composable content lambdas, exposed through @JvmField as plain
 * fields without getters.
 */
package app.libs.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.common.CommonComposableLambdas
import app.drawer.ErrorsComposableLambdas
import app.ui.settings.ConfirmButtonContent

internal object LibsComposables {

    @JvmField
    val cancelButtonLambda: @Composable RowScope.() -> Unit = CancelButtonContent()

    @JvmField
    val confirmButtonLambda: @Composable RowScope.() -> Unit = { ConfirmButtonContent()(this) }

    @JvmField
    internal val lambda447538948 = LibraryNamePreview()

    @JvmField
    internal val lambda1945337741 = CommonComposableLambdas(1)

    @JvmField
    internal val lambda63312552 = ErrorsComposableLambdas(1)
}
