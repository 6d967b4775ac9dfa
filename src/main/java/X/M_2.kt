@file:JvmName("M_2")

package X

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3 ButtonDefaults.buttonColors(containerColor, contentColor) under the compiled name the
 * Java callers use.
 */
@Composable
@JvmName("b")
fun b(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)

/**
 * material3 ButtonDefaults.buttonColors() under the compiled name the Java callers use.
 */
@Composable
@JvmName("a")
fun a(): ButtonColors = ButtonDefaults.buttonColors()

/**
 * material3 ButtonDefaults.textButtonColors() under the compiled name the Java callers use.
 */
@Composable
@JvmName("e")
fun e(): ButtonColors = ButtonDefaults.textButtonColors()
