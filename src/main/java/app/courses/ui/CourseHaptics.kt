/*
 * Gives Java callers one call each, through the CourseHaptics class, for Confirm and Reject haptic
 * feedback.
 */
@file:JvmName("CourseHaptics")

package app.courses.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

// HapticFeedback.performHapticFeedback with the value-class types Java can't name.
fun confirm(haptic: HapticFeedback) = haptic.performHapticFeedback(HapticFeedbackType.Confirm)

fun reject(haptic: HapticFeedback) = haptic.performHapticFeedback(HapticFeedbackType.Reject)
