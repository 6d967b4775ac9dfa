@file:JvmName("DialogComposables")

package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The dialogs' confirm button (a material3 TextButton) in the compiled form the Java dialog bodies call.
 */
@Composable
@JvmName("AlertDialog")
fun AlertDialog(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit
) = TextButton(
    onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.textShape,
    colors ?: ButtonDefaults.textButtonColors(), elevation, border, content = content
)
