@file:JvmName("O0_2")

package X

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * material3 IconButton(onClick, modifier, enabled, colors, content) under the compiled name the
 * Java callers use.
 */
@Composable
@JvmName("a")
fun a(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    colors: IconButtonColors? = null,
    content: @Composable () -> Unit
) = IconButton(onClick, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), content = content)
