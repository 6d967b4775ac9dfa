@file:JvmName("a_2")

package S

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The material "arrow back" icon (Icons.AutoMirrored.Filled.ArrowBack) for Java callers.
 */
fun a(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
